// Stand-in for Play services' GoogleApiManager client connection (R8-renamed).
package app.connection;

import app.api.ApiClient;

public abstract class ClientConnection {
    public ApiClient client;

    public abstract void process();
}
