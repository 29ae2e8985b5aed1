// Stand-in for OkHttp's internal TaskQueue (R8-renamed); the real okhttp3 runs its own.
package app.scheduler;

public class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }
}
