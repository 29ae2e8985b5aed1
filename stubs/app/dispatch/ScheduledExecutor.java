// Stand-in for CameraX's camera2 ScheduledExecutorService (R8-renamed): schedules one task after a delay.
package app.dispatch;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface ScheduledExecutor {
    Future schedule(Runnable task, long delay, TimeUnit unit);
}
