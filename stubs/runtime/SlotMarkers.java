// Stand-in for androidx.compose.runtime.Composer.Companion under the name runtime.SlotMarkers (empty = Empty).
package runtime;

public final class SlotMarkers {
    public static final F0.V empty = F0.k_2.a;
}
