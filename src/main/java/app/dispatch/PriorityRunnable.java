/*
 * Sets the current thread's priority by mode and then runs the wrapped task on that same thread.
 * Mode 0 uses -16, a higher priority than the default 0, and every other mode uses background
 * priority. The priority stays set on the thread after the task returns.
 */
package app.dispatch;

/**
 * Runs the wrapped task after setting the thread priority chosen by the mode.
 */
public final class PriorityRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public PriorityRunnable(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        Runnable r = this.task;
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(-16);
                r.run();
                break;
            case 1: {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                r.run();
                break;
            }

            default: {
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                r.run();
                break;
            }
        }
    }
}
