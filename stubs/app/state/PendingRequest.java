// Stand-in for a library request holder (R8-renamed) whose references TaskRunner kind 3 clears.
package app.state;

public class PendingRequest {
    public Object callback;
    public Object target;
}
