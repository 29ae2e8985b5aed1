// Stand-in for OkHttp's internal Task (R8-renamed): a named unit of work in a queue.
package app.scheduler;

public abstract class ScheduledTask {
    public final String name;
    public TaskQueue queue;

    protected ScheduledTask(String name) {
        this.name = name;
    }

    public abstract long runOnce();
}
