// Stand-in for androidx.compose.foundation.layout.ColumnKt (a = columnMeasurePolicy).
package o0;

public final class t_2 {
    /**
     * Always returns one shared policy and ignores every argument, where Compose builds a column
     * policy from the arrangement and alignment.
     */
    public static androidx.compose.ui.layout.MeasurePolicyImpl a(Object arrangement, Object alignment, Object composer,
            int changed) {
        return androidx.compose.ui.layout.MeasurePolicyImpl.INSTANCE;
    }
}
