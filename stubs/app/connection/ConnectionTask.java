// Stand-in for a Play services connection task (R8-renamed) that reports failures to a listener.
package app.connection;

import app.status.ConnectionStatus;

public class ConnectionTask {
    public Listener listener;

    public interface Listener {
        void onFailure(ConnectionStatus status);
    }
}
