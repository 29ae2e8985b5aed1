// Stand-in for androidx.compose.material3 Slider: records the value and onValueChange.
package C0;

public final class Z0_2 {
    public static void b(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            Object steps, Object onValueChangeFinished, Object composer, int changed, int defaults) {
        compose.Ui.toggle(composer, "slider", value, onValueChange, modifier);
    }
}
