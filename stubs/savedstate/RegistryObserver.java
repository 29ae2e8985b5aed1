// Stand-in for the androidx.savedstate lifecycle observer that a saved-state owner attaches to its own lifecycle.
package savedstate;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.t_2;

public final class RegistryObserver implements LifecycleObserver {
    public final int kind;
    public final t_2 owner;

    public RegistryObserver(int kind, t_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
