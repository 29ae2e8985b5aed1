// Stand-in for what a Compose screen shows: one entry of the recorded tree (text, icon, clickable, field, toggle, dialog).
package compose;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    public final String kind;
    public String text;
    public Object value;
    public Object onClick;
    public Object onChange;
    /** A dialog's onDismissRequest (the back key). */
    public Object onDismiss;
    /** A slider's onValueChangeFinished. */
    public Object onChangeFinished;
    /** A slider's valueRange: slide stops at its ends. */
    public kotlin.ranges.ClosedFloatingPointRange<Float> range;
    /** False for a disabled button or clickable: a tap does nothing. */
    public boolean enabled = true;
    public UiNode parent;
    /** The node's pointer-input handlers (ComposeHost.gesture runs them). */
    public final List<Object> pointerInputs = new ArrayList<>();
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    public UiNode add(UiNode child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** The node's own text, else the texts and icon names beneath it, joined by spaces. */
    public String label() {
        if (text != null && !text.isEmpty()) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        for (UiNode child : children) {
            String l = child.label();
            if (!l.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(l);
            }
        }
        return sb.toString();
    }

    public boolean isAction() {
        return onClick != null || (onChange != null && !"field".equals(kind));
    }

    public void collect(List<UiNode> out) {
        out.add(this);
        for (UiNode child : children) {
            child.collect(out);
        }
    }

    public void print(StringBuilder sb, int depth) {
        boolean shown = !"box".equals(kind) || onClick != null;
        if (shown) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append('[').append(kind).append(']');
            if (text != null) {
                sb.append(' ').append(text);
            }
            if (value != null) {
                sb.append(" = ").append(value);
            }
            if (onClick != null && !"button".equals(kind)) {
                sb.append(" (tap)");
            }
            if (!enabled) {
                sb.append(" (disabled)");
            }
            sb.append('\n');
        }
        for (UiNode child : children) {
            child.print(sb, shown ? depth + 1 : depth);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        print(sb, 0);
        return sb.toString();
    }
}
