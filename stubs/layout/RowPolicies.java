// Stand-in for androidx.compose.foundation.layout row/column measure policies under the name layout.RowPolicies.
package layout;

public final class RowPolicies {
    public static androidx.compose.ui.layout.MeasurePolicyImpl measurePolicy(Object arrangement, Object alignment,
            Object composer, int changed) {
        // Arguments ignored; Compose's policy follows them.
        return androidx.compose.ui.layout.MeasurePolicyImpl.INSTANCE;
    }
}
