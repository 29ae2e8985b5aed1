// Stand-in for androidx.core.util.Function, the type of the CameraX OverlayEffect draw listener.
package fn;

public interface Transform {
    Object apply(Object value);
}
