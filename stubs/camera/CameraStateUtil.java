// Stand-in for the R8-outlined enum ordinal read CameraX's state switches use.
package camera;

public final class CameraStateUtil {
    private CameraStateUtil() {
    }

    public static int stateOf(Object state) {
        return state instanceof Enum ? ((Enum) state).ordinal() : ((Integer) state).intValue();
    }
}
