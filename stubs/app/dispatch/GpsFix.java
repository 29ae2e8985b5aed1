// Stand-in for a CameraX runnable wrapper (R8-renamed; unrelated to app.detect.GpsFix): runs the task it wraps.
package app.dispatch;

public final class GpsFix implements Runnable {
    public final Runnable task;
    public final int kind;

    public GpsFix(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
