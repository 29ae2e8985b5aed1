// Stand-in for CameraX camera2's session-callback registry (R8-renamed): listeners and their executors.
package view;

import android.util.ArrayMap;

import java.util.HashSet;

public class ListenerRegistry {
    public final Object set = new HashSet();
    public final Object executors = new ArrayMap();
}
