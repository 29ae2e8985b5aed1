package app.dispatch;

import com.norlanor.calverel.cam.DashService;
import com.norlanor.calverel.ui.MainActivity;

/**
 * Runs the wrapped task after setting the thread priority chosen by the mode.
 */
public final class PriorityRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public PriorityRunnable(Runnable r, int mode) {
        this.mode = mode;
        this.task = r;
    }

    /**
     * Sets the priority on the current thread itself, so it stays in force for whatever that
     * thread runs after this task.
     */
    @Override
    public final void run() {
        int mode = this.mode;
        Runnable r = this.task;
        switch (mode) {
            case 0:
                // Lower values run sooner; -16 is well above the default of 0.
                android.os.Process.setThreadPriority(-16);
                r.run();
                break;
            case 1: {
                boolean visible = DashService.visible;
                // 10 is the background level, below the default.
                android.os.Process.setThreadPriority(10);
                r.run();
                break;
            }

            default: {
                int index = MainActivity.unsetIndex;
                android.os.Process.setThreadPriority(10);
                r.run();
                break;
            }
        }
    }
}
