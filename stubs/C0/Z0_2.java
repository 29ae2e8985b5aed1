// Stand-in for androidx.compose.material3 Slider: records the value, onValueChange, valueRange (0..1 where the
// defaults mask has its bit, 16), onValueChangeFinished (null where the mask has its bit, 64) and enabled (true
// where the mask has its bit, 8).
package C0;

public final class Z0_2 {
    public static void b(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            Object steps, Object onValueChangeFinished, Object composer, int changed, int defaults) {
        // steps is not recorded here, unlike Compose's Slider, which snaps the value to that many
        // steps.
        compose.UiNode node = compose.Ui.toggle(composer, "slider", value, onValueChange, modifier);
        node.range = (defaults & 16) != 0 ? kotlin.ranges.RangesKt.rangeTo(0f, 1f)
                : (kotlin.ranges.ClosedFloatingPointRange<Float>) valueRange;
        node.onChangeFinished = (defaults & 64) != 0 ? null : onValueChangeFinished;
        node.enabled = (defaults & 8) != 0 || enabled;
    }
}
