// Stand-in for the shared part of the Compose material/foundation composables: each one calls its content
// and records what it shows (texts, icons, clickable items with their callbacks, fields, toggles, dialogs).
package compose;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class Ui {
    private Ui() {
    }

    public static ComposerImpl c(Object composer) {
        return (ComposerImpl) composer;
    }

    /** Invokes a content slot: with a scope as Function3, without one as Function2; a root () -> Unit as it is. */
    public static void content(Object fn, Object scope, Object composer) {
        if (fn == null) {
            return;
        }
        if (fn instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) fn).invoke();
            return;
        }
        if (scope != null && fn instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) fn).invoke(scope, composer, 0);
        } else if (fn instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) fn).invoke(composer, 0);
        } else if (fn instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) fn).invoke(scope, composer, 0);
        }
    }

    /** Updater.set on the node being built: the modifier setter links a clickable modifier to the node. */
    public static void set(ComposerImpl composer, Object setter, Object value) {
        // Only the modifier setter has an effect here, unlike Compose's Updater.set, which applies
        // every setter it is given to the node.
        if (setter == androidx.compose.ui.node.NodeSetterImpl.SET_MODIFIER) {
            applyModifier(composer.current(), value);
        }
    }

    public static void applyModifier(UiNode node, Object modifier) {
        if (modifier instanceof Modifier && node.onClick == null) {
            node.onClick = ((Modifier) modifier).clickHandler();
            // A disabled clickable keeps its onClick, but a tap does nothing.
            if (node.onClick instanceof Modifier.Disabled disabled) {
                node.onClick = disabled.onClick();
                node.enabled = false;
            }
        }
        if (modifier instanceof Modifier) {
            ((Modifier) modifier).pointerInputs(node.pointerInputs);
        }
    }

    public static UiNode text(Object composer, Object text, Object modifier) {
        UiNode node = c(composer).leaf(new UiNode("text", String.valueOf(text)));
        applyModifier(node, modifier);
        return node;
    }

    public static UiNode icon(Object composer, Object image, Object description, Object modifier) {
        String name = description != null ? String.valueOf(description)
                : image != null ? String.valueOf(image) : null;
        UiNode node = c(composer).leaf(new UiNode("icon", name));
        // A described icon also shows which glyph it is (e.g. "Play or pause = Filled.Pause").
        if (description != null && image instanceof androidx.compose.ui.graphics.vector.ImageVector) {
            node.value = String.valueOf(image);
        }
        applyModifier(node, modifier);
        return node;
    }

    /** A clickable container (button, card, item): records onClick and the content beneath it. */
    public static UiNode clickable(Object composer, String kind, Object onClick, Object modifier, Object content,
            Object scope) {
        ComposerImpl c = c(composer);
        UiNode node = c.open(new UiNode(kind, null));
        node.onClick = onClick;
        applyModifier(node, modifier);
        content(content, scope, composer);
        c.close(node);
        return node;
    }

    /** A container without a callback of its own (dialog, surface, box). */
    public static UiNode group(Object composer, String kind, String text, Object... slots) {
        ComposerImpl c = c(composer);
        UiNode node = c.open(new UiNode(kind, text));
        for (Object slot : slots) {
            content(slot, null, composer);
        }
        c.close(node);
        return node;
    }

    public static UiNode toggle(Object composer, String kind, Object value, Object onChange, Object modifier) {
        UiNode node = c(composer).leaf(new UiNode(kind, null));
        node.value = value;
        node.onChange = onChange;
        applyModifier(node, modifier);
        return node;
    }

    /** A text field: its label slot is composed beneath it, so its label() is the label text. */
    public static UiNode field(Object composer, Object value, Object onChange, Object label, Object placeholder) {
        ComposerImpl c = c(composer);
        UiNode node = c.open(new UiNode("field", null));
        node.value = value;
        node.onChange = onChange;
        // At most one of the two slots is composed, and the placeholder only when there is no
        // label, whereas Material's TextField can show both.
        content(label != null ? label : placeholder, null, composer);
        c.close(node);
        return node;
    }
}
