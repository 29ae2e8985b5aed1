// Stand-in for Play services' RemoteCall: one call on a connected client that completes a task.
package remote;

public interface RemoteCall {
    void accept(Object client, Object completion) throws Exception;
}
