// Stand-in for OkHttp's internal TaskLogger helpers (R8-renamed), writing to TaskScheduler's logger.
package app.util;

import app.scheduler.ScheduledTask;
import app.scheduler.TaskQueue;
import app.scheduler.TaskScheduler;

import java.util.logging.Level;

public final class TaskLogs {
    private TaskLogs() {
    }

    public static void log(ScheduledTask task, TaskQueue queue, String message) {
        TaskScheduler.logger.log(Level.FINE, queue.name + " " + message + ": " + task.name);
    }

    public static String formatDuration(long nanos) {
        // Always truncates to whole milliseconds, unlike OkHttp, which rounds, picks s, ms or µs,
        // and pads.
        return (nanos / 1_000_000L) + " ms";
    }
}
