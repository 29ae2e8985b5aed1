// Stand-in for androidx.compose.material3 Switch: records checked and onCheckedChange.
package androidx.compose.material3;

public final class a_2 {
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int defaults) {
        compose.Ui.toggle(composer, "toggle", checked, onCheckedChange, modifier);
    }
}
