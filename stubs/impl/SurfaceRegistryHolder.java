// Stand-in for a CameraX holder of surface-update listeners (R8-renamed): the registry and the pending set.
package impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class SurfaceRegistryHolder {
    public final Registry registry = new Registry();
    public final Set pending = new HashSet();

    public static class Registry {
        public final Object listeners = new ArrayList();
    }
}
