// Stand-in for the androidx.lifecycle top-level helpers R8 merged under this name: lifecycleScope and the view-tree owner.
package androidx.lifecycle;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class L_2 {
    private static final Map<View, LifecycleOwner> VIEW_OWNERS = new WeakHashMap<>();

    private L_2() {
    }

    /** LifecycleOwner.lifecycleScope. */
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** View.setViewTreeLifecycleOwner: null clears it. */
    public static void g(View view, LifecycleOwner owner) {
        // The owner is kept in this map, not in the view's tag as androidx keeps it, so the view's
        // tags never hold it.
        synchronized (VIEW_OWNERS) {
            if (owner == null) {
                VIEW_OWNERS.remove(view);
            } else {
                VIEW_OWNERS.put(view, owner);
            }
        }
    }
}
