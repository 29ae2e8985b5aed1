// Stand-in for androidx.compose.foundation.ImageKt (b = Image): records the image.
package d4;

public final class t4_2 {
    public static void b(Object image, Object contentDescription, Object modifier, Object composer, int changed,
            int defaults) {
        // Records only the description; the image itself is never drawn.
        compose.UiNode node = compose.Ui.c(composer).leaf(new compose.UiNode("image",
                contentDescription != null ? String.valueOf(contentDescription) : null));
        compose.Ui.applyModifier(node, modifier);
    }
}
