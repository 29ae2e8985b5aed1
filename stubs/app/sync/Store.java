// Stand-in for the library store IdleWait waits on (R8-renamed; the library is not known).
package app.sync;

public class Store {
    /** Waits until notified or until the timeout passes. */
    public synchronized void waitFor(long timeoutMillis, boolean interruptible) throws InterruptedException {
        wait(timeoutMillis);
    }
}
