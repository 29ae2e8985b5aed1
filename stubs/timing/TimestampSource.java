// Stand-in for a CameraX state-observable value source (R8-renamed).
package timing;

public class TimestampSource {
    public volatile Object value;
}
