// Stand-in for a library event object passed through app.trips.EventDispatcher.dispatch (R8-renamed).
package preview;

public class ViewEvent {
}
