// Stand-in for androidx.savedstate.SavedStateRegistryOwner under its renamed name: a lifecycle owner with saved state.
package savedstate;

import androidx.lifecycle.t_2;

public interface RegistryOwner extends t_2 {
}
