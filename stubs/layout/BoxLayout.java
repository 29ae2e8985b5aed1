// Stand-in for androidx.compose.foundation.layout measure policies under the name layout.BoxLayout.
package layout;

public final class BoxLayout {
    public static androidx.compose.ui.layout.MeasurePolicyImpl boxLayout(Object arrangement, Object alignment,
            Object composer, int changed) {
        // Arguments ignored, one shared policy, unlike Compose.
        return androidx.compose.ui.layout.MeasurePolicyImpl.INSTANCE;
    }
}
