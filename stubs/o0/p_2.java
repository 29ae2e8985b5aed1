// Stand-in for androidx.compose.foundation.layout.BoxKt (d = box measure policy, a = Box(modifier)).
package o0;

public final class p_2 {
    /**
     * Always returns one shared policy and ignores both arguments, where Compose picks a box
     * policy from them.
     */
    public static androidx.compose.ui.layout.MeasurePolicyImpl d(Object alignment, boolean propagateMinConstraints) {
        return androidx.compose.ui.layout.MeasurePolicyImpl.INSTANCE;
    }

    public static void a(Object modifier, Object composer, int changed) {
        compose.Ui.clickable(composer, "box", null, modifier, null, null);
    }
}
