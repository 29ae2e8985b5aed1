// Stand-in for Play services' TaskCompletionSource (R8-renamed).
package tasks;

public class TaskCompletion {
    public Object result;
    public boolean complete;

    /**
     * A second call overwrites the result here, while Play services throws once the task is
     * complete.
     */
    public void setResult(Object value) {
        result = value;
        complete = true;
    }
}
