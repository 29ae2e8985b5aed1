// Stand-in for the type of androidx.compose.runtime.Composer.Empty (the empty-slot sentinel).
package F0;

public final class V implements runtime.SlotMarker, runtime.EmptySlot {
    public static final V EMPTY = new V();

    private V() {
    }
}
