// Stand-in for Minecraft 1.20.1 MinecraftClient (intermediary class_310).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 extends class_1255<Runnable> {
    private static class_310 field_1700;

    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public final class_315 field_1690;
    public final class_327 field_1772;
    public final class_702 field_1713;
    public final class_329 field_1705;
    public final class_757 field_1773;
    private final class_918 field_1742;
    private final class_898 field_1731;
    private final class_824 field_27388;
    private final class_1041 field_1704;
    private final class_634 networkHandler;
    private boolean field_1734;

    public MinecraftServer server;
    public class_3222 serverPlayer;

    public class_310() {
        super("Client");
        this.field_1690 = new class_315();
        this.field_1772 = new class_327();
        // The window is fixed at 427 by 240, unlike Minecraft, which takes its size from the real
        // window.
        this.field_1704 = new class_1041(427, 240);
        this.field_1742 = new class_918(new class_756());
        this.field_1731 = new class_898(this.field_1742, this.field_1772);
        this.field_27388 = new class_824(this.field_1772, this.field_1742, this.field_1731);
        this.field_1713 = new class_702(null);
        this.field_1705 = new class_329(this, this.field_1742);
        this.field_1773 = new class_757(this);
        this.networkHandler = new class_634(this);
        class_3222.clientLink = this.networkHandler;
        field_1700 = this;
    }

    public static class_310 method_1551() {
        return field_1700;
    }

    public void method_1507(class_437 screen) {
        if (this.field_1755 != null)
            this.field_1755.method_25432();
        this.field_1755 = screen;
        if (screen != null)
            screen.method_25423(this, this.field_1704.method_4486(), this.field_1704.method_4502());
    }

    public class_634 method_1562() {
        return this.networkHandler;
    }

    public class_1041 method_22683() {
        return this.field_1704;
    }

    public class_898 method_1561() {
        return this.field_1731;
    }

    public class_824 method_31975() {
        return this.field_27388;
    }

    public boolean method_1493() {
        return this.field_1734;
    }

    public void setPaused(boolean paused) {
        this.field_1734 = paused;
    }

    public boolean method_1542() {
        return this.server != null;
    }

    @Override
    public void execute(Runnable task) {
        // Runs the task at once on the calling thread, unlike Minecraft, which queues it for the
        // client thread when called from another thread.
        task.run();
    }

}
