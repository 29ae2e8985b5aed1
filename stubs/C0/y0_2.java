// Stand-in for merged androidx.compose.material3 buttons and dialog: a = AlertDialog, b = Button, c = IconButton,
// e = TextButton. Each records its onClick (a dialog its onDismissRequest) and calls its content. b and c keep enabled
// (true where the defaults mask has enabled's bit, 4, as Compose reads it); e, which R8 left without a mask, is
// always enabled.
package C0;

import compose.Ui;

public final class y0_2 {
    public static void a(Object onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object title,
            Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            float elevation, Object properties, Object composer, int changed) {
        Ui.group(composer, "dialog", null, title, text, confirmButton, dismissButton).onDismiss = onDismiss;
    }

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int defaults) {
        Ui.clickable(composer, "button", onClick, modifier, content, o0.P_2.INSTANCE).enabled = (defaults & 4) != 0 || enabled;
    }

    public static void c(Object onClick, Object modifier, boolean enabled, Object colors, Object content,
            Object composer, int changed, int defaults) {
        Ui.clickable(composer, "button", onClick, modifier, content, null).enabled = (defaults & 4) != 0 || enabled;
    }

    public static void e(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Object composer, int changed) {
        Ui.clickable(composer, "button", onClick, modifier, content, o0.P_2.INSTANCE);
    }
}
