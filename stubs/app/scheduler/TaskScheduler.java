// Stand-in for OkHttp's internal TaskRunner (R8-renamed): hands out ready tasks to worker loops.
package app.scheduler;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class TaskScheduler {
    public static final Logger logger = Logger.getLogger(TaskScheduler.class.getName());

    public final Backend backend;
    private final ArrayDeque<ScheduledTask> ready = new ArrayDeque<>();

    public TaskScheduler(Backend backend) {
        this.backend = backend;
    }

    public synchronized void schedule(ScheduledTask task) {
        ready.add(task);
    }

    public synchronized ScheduledTask nextTask() {
        return ready.poll();
    }

    /**
     * The delay runOnce returns is dropped here, whereas OkHttp's TaskRunner reschedules the task
     * unless it returns -1.
     */
    public static void runTask(TaskScheduler owner, ScheduledTask task) {
        task.runOnce();
    }

    public static class Backend {
        public final Executor executor;

        public Backend(Executor executor) {
            this.executor = executor;
        }
    }
}
