// Stand-in for CameraX PreviewView.ScaleType (R8 short name b0.g_2).
package b0;

public enum g_2 {
    FILL_CENTER,
    FIT_CENTER
}
