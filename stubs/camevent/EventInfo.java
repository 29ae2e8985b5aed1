// Stand-in for a CameraX camera-state event value (R8-renamed).
package camevent;

public class EventInfo {
}
