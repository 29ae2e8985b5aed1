// Stand-in for a Play services Tasks completion callback (R8-renamed).
package app.tasks;

public interface CompletionCallback {
    void onComplete();
}
