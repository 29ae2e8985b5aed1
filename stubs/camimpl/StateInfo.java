// Stand-in for a CameraX camera-state value (R8-renamed).
package camimpl;

public class StateInfo {
}
