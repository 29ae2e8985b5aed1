/*
 * Creates threads that all carry the same label as their name; index 0 wraps each task in a
 * PriorityRunnable with 1, index 1 raises the thread to maximum priority, and any other index
 * makes a plain thread.
 */
package app.calverel.glue;

import app.dispatch.PriorityRunnable;


import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int index;
    public final String label;

    public NamedThreadFactory(String label, int index) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (index) {
            case 0:
                {
                    // The thread runs the PriorityRunnable, not the raw task.
                    return new Thread(new PriorityRunnable(r, 1), label);
                }
            case 1:
                {
                    Thread thread = new Thread(r, label);
                    thread.setPriority(Thread.MAX_PRIORITY); // highest thread priority
                    return thread;
                }
            case 2:
                return new Thread(r, label);
            default:
                return new Thread(r, label);
        }
    }
}
