/*
 * Counts ticks toward a duration. start resets the count and runs the start callback, each update
 * call advances it, and reaching the duration stops it and runs the end callback.
 */
package net.elmevan.immortalsoul.util;

public class TimeableAction {
    public static final int NONE = -1;
    private int ticks = NONE, ticksDuration = NONE;

    private Runnable runnableEnd = () -> {};
    private Runnable runnableStart = () -> {};

    public TimeableAction(Runnable onEndAnimation) {
        this.runnableEnd = onEndAnimation;
    }

    public TimeableAction onStartAnimation(Runnable onStart) {
        setOnStart(onStart);
        return this;
    }

    public TimeableAction onEndAnimation(Runnable onEnd) {
        setOnEnd(onEnd);
        return this;
    }

    public void setOnStart(Runnable runnableStart) {
        this.runnableStart = runnableStart;
    }

    public void setOnEnd(Runnable runnableEnd) {
        this.runnableEnd = runnableEnd;
    }

    /**
     * Without forceRestart, a running action is left alone. With it, the start callback runs again
     * and the count resets without running the end callback for the interrupted run.
     */
    public void start(int ticksDuration, boolean forceRestart) {
        if (!this.isRunning() || forceRestart) {
            runnableStart.run();
            this.ticksDuration = ticksDuration;
            this.ticks = 0;
        }
    }

    public void start(int ticksDuration) {
        this.start(ticksDuration, false);
    }

    public void update() {
        if (isRunning()) {
            // Example: start(3) ends on the third update. start(0) ends on the first update, since
            // min(0 + 1, 0) stays 0, which already meets the duration.
            this.ticks = Math.min(this.ticks + 1, this.ticksDuration);

            if (this.ticks >= this.ticksDuration) end();
        }
    }

    public void stop() {
        this.ticksDuration = NONE;
        this.ticks = NONE;
    }

    /**
     * Stopping before the callback means isRunning is already false inside the end callback, so
     * that callback can call start again.
     */
    private void end() {
        stop();
        runnableEnd.run();
    }

    public int getDurationTicks() {
        return isRunning() ? ticksDuration : NONE;
    }

    public int getCurrentTicks() {
        return ticks;
    }

    public boolean isRunning() {
        return ticks != NONE & ticksDuration != NONE;
    }
}
