// Stand-in for androidx.compose.material3 Checkbox: records checked and onCheckedChange.
package C0;

public final class H_2 {
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed) {
        // enabled and colors are dropped here, unlike Compose's Checkbox, which uses them.
        compose.Ui.toggle(composer, "toggle", checked, onCheckedChange, modifier);
    }
}
