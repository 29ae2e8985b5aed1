/*
 * Creates threads named "dash-io" whose runnable is first wrapped in a PriorityRunnable with
 * argument 2.
 */
package app.plate;

import app.dispatch.PriorityRunnable;

import java.util.concurrent.ThreadFactory;

public final class DashIoThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(final Runnable r) {
        PriorityRunnable runnable = new PriorityRunnable(r, 2);
        return new Thread(runnable, "dash-io");
    }
}
