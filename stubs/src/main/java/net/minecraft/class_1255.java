// Stand-in for Minecraft 1.20.1 ThreadExecutor (intermediary class_1255).
package net.minecraft;

import java.util.concurrent.Executor;

public abstract class class_1255<R extends Runnable> implements Executor {
    private final String name;

    protected class_1255(String name) {
        this.name = name;
    }

    protected class_1255() {
        this("executor");
    }

    @Override
    public String toString() {
        return name;
    }

    public boolean method_18854() {
        return true;
    }

    @Override
    public void execute(Runnable runnable) {
        // Runs at once; the game queues tasks from other threads.
        runnable.run();
    }
}
