// Stand-in for androidx.compose.foundation.layout.RowKt (a = rowMeasurePolicy).
package o0;

public final class N_2 {
    /**
     * Always returns one shared policy and ignores every argument, where Compose builds a row
     * policy from the arrangement and alignment.
     */
    public static androidx.compose.ui.layout.MeasurePolicyImpl a(Object arrangement, Object alignment, Object composer,
            int changed) {
        return androidx.compose.ui.layout.MeasurePolicyImpl.INSTANCE;
    }
}
