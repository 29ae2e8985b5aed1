// Stand-in for CameraX FocusMeteringResult under its renamed name: value is isFocusSuccessful.
package camera;

public final class CaptureOutcome {
    public final boolean value;

    public CaptureOutcome(boolean value) {
        this.value = value;
    }
}
