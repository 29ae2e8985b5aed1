// Stand-in for a CameraX camera2 session-state listener (R8-renamed).
package impl;

public interface CameraStateListener {
}
