// Stand-in for CameraX PreviewView.ImplementationMode (R8 short name b0.f_2).
package b0;

public enum f_2 {
    PERFORMANCE,
    COMPATIBLE
}
