// Stand-in for Play services' GoogleApiClient (R8-renamed), with the call TaskRunner kind 8 makes.
package app.api;

public abstract class ApiClient {
    public abstract void disconnect(String reason);
}
