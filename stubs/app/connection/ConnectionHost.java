// Stand-in for Play services' connection manager (R8-renamed); TaskRunner kind 10 only receives it.
package app.connection;

public class ConnectionHost {
}
