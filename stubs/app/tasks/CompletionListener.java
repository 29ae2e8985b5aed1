// Stand-in for a Play services Tasks completion listener (R8-renamed): a callback under a lock.
package app.tasks;

public class CompletionListener {
    public final Object lock = new Object();
    public Object callback;
}
