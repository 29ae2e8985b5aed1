// Stand-in for the Compose host (setContent / AndroidComposeView): runs the root content, keeps the recorded tree, taps and types.
package compose;

import androidx.compose.runtime.CompositionLocal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ComposeHost {
    public static volatile ComposeHost current;
    private static final ThreadLocal<F0.p_2> RUNNING = new ThreadLocal<>();

    private final Object content;
    public final Map<String, Object> slots = new HashMap<>();
    public final Map<CompositionLocal, Object> locals = new HashMap<>();
    private UiNode root = new UiNode("root", null);
    private final kotlinx.coroutines.CoroutineScope effects = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain()));

    public ComposeHost(Object content, android.content.Context context) {
        this.content = content;
        locals.put(q1.N_2.b, context);
    }

    /** Runs the content (a Function2 of composer and changed flags, or a () -> Unit that reads composer()) and shows it. */
    public static void setContent(android.app.Activity activity, Object content) {
        ComposeHost host = new ComposeHost(content, activity);
        current = host;
        host.recompose();
    }

    /** The composer of the pass running on this thread, for root content given as a plain () -> Unit. */
    public static F0.p_2 composer() {
        return RUNNING.get();
    }

    /** Runs the root content again and returns the new tree. */
    public synchronized UiNode recompose() {
        F0.p_2 composer = new F0.p_2(this);
        F0.p_2 outer = RUNNING.get();
        RUNNING.set(composer);
        try {
            // Every pass reruns the whole root content; Compose recomposes only the scopes whose
            // read state changed.
            compose.Ui.content(content, null, composer);
        } finally {
            RUNNING.set(outer);
        }
        root = composer.finish();
        // What this pass did not reach has left the tree: its remembered values (and views) are dropped, its
        // DisposableEffects disposed and its LaunchedEffects' coroutines cancelled.
        slots.entrySet().removeIf(slot -> !composer.reached.contains(slot.getKey()) && forget(slot.getValue()));
        return root;
    }

    /** Starts an effect's block as a coroutine on the main thread (Dispatchers.Main: the main looper and its clock). */
    public kotlinx.coroutines.Job launch(Object block) {
        return kotlinx.coroutines.BuildersKt.launch(effects, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }

    private static boolean forget(Object value) {
        // A LaunchedEffect's slot holds {keys, job}, a DisposableEffect's {key, its result}.
        if (value instanceof Object[] held && held.length == 2) {
            if (held[1] instanceof kotlinx.coroutines.Job job) {
                job.cancel(null);
            } else if (held[1] instanceof F0.F_2 effect) {
                effect.a();
            }
        }
        return true;
    }

    public synchronized UiNode root() {
        return root;
    }

    public synchronized String print() {
        return root.toString();
    }

    public synchronized List<UiNode> find(String text) {
        List<UiNode> all = new ArrayList<>();
        root.collect(all);
        List<UiNode> out = new ArrayList<>();
        for (UiNode node : all) {
            if (node.text != null && node.text.contains(text)) {
                out.add(node);
            }
        }
        return out;
    }

    /** Taps the clickable item (or switch) labelled label: calls its callback and recomposes; a disabled one does nothing. */
    public boolean tap(String label) {
        UiNode target;
        synchronized (this) {
            target = pick(label, null);
        }
        if (target == null || !target.enabled) {
            return false;
        }
        if (target.onClick != null) {
            ((kotlin.jvm.functions.Function0) target.onClick).invoke();
        } else if (target.value instanceof Boolean) {
            ((kotlin.jvm.functions.Function1) target.onChange).invoke(!(Boolean) target.value);
        } else {
            ((kotlin.jvm.functions.Function1) target.onChange).invoke(target.value);
        }
        // Recomposes at once on the calling thread, where Compose would wait for the next frame.
        recompose();
        return true;
    }

    /** The item a tap on label reaches (see tap), or null. */
    public synchronized UiNode item(String label) {
        return pick(label, null);
    }

    /**
     * Moves the slider labelled label to value, kept within the slider's range as a finger is: its onValueChange,
     * then its onValueChangeFinished if it has one.
     */
    public boolean slide(String label, float value) {
        UiNode target;
        synchronized (this) {
            target = pick(label, "slider");
        }
        // The value is only clamped to the range, where a stepped Compose Slider would also snap
        // it to the nearest step.
        if (target == null || !target.enabled) {
            return false;
        }
        ((kotlin.jvm.functions.Function1) target.onChange).invoke(
                Math.max(target.range.getStart(), Math.min(target.range.getEndInclusive(), value)));
        if (target.onChangeFinished != null) {
            ((kotlin.jvm.functions.Function0) target.onChangeFinished).invoke();
        }
        recompose();
        return true;
    }

    /** Types text into the field labelled label (replacing its value) and recomposes. */
    public boolean type(String label, String text) {
        UiNode target;
        synchronized (this) {
            target = pick(label, "field");
        }
        // A disabled field still takes text here, though tap and slide check enabled; a disabled
        // Compose text field takes no input.
        if (target == null) {
            return false;
        }
        ((kotlin.jvm.functions.Function1) target.onChange).invoke(text);
        recompose();
        return true;
    }

    /** The window's size in pixels, packed (width high, height low): nothing is laid out here, so every node fills it. */
    public long windowSize() {
        android.util.DisplayMetrics metrics = ((android.content.Context) locals.get(q1.N_2.b)).getResources()
                .getDisplayMetrics();
        return (long) metrics.widthPixels << 32 | metrics.heightPixels & 0xffffffffL;
    }

    /**
     * One finger's gesture (packed view positions: down, moves, up) over the topmost node taking pointer input:
     * its handlers, then those of the nodes around it, run as Compose's main pass does; false when no node takes it.
     */
    public boolean gesture(long... positions) {
        List<Object> handlers;
        synchronized (this) {
            // The positions play no part in choosing the node; Compose hit-tests the down position
            // against laid-out bounds.
            handlers = hit(root);
        }
        if (handlers.isEmpty()) {
            return false;
        }
        j1.H_2 scope = new j1.H_2(windowSize(), positions);
        for (Object handler : handlers) {
            ((androidx.compose.ui.input.pointer.PointerInputEventHandler) handler).invoke(scope, null);
        }
        recompose();
        return true;
    }

    /** The back key: the last dialog shown gets its onDismissRequest, as Compose's dialog window does; false if none shows. */
    public boolean back() {
        UiNode dialog = null;
        synchronized (this) {
            List<UiNode> all = new ArrayList<>();
            root.collect(all);
            for (UiNode node : all) {
                // Every node with onDismiss counts, whatever its dialog properties; a Compose
                // Dialog with dismissOnBackPress off ignores the back key.
                if (node.onDismiss != null) {
                    dialog = node;
                }
            }
        }
        if (dialog == null) {
            return false;
        }
        ((kotlin.jvm.functions.Function0) dialog.onDismiss).invoke();
        recompose();
        return true;
    }

    /** The handlers of the last-drawn subtree that takes pointer input, innermost (last in a modifier chain) first. */
    private static List<Object> hit(UiNode node) {
        List<Object> found = new ArrayList<>();
        for (int i = node.children.size() - 1; i >= 0 && found.isEmpty(); i--) {
            found = hit(node.children.get(i));
        }
        for (int i = node.pointerInputs.size() - 1; i >= 0; i--) {
            found.add(node.pointerInputs.get(i));
        }
        return found;
    }

    /** Exact label first; otherwise the item (of that kind, if given) with the shortest label that contains it. */
    private UiNode pick(String label, String kind) {
        List<UiNode> all = new ArrayList<>();
        root.collect(all);
        UiNode best = null;
        String bestLabel = null;
        for (UiNode node : all) {
            boolean fits = kind != null ? kind.equals(node.kind) && node.onChange != null : node.isAction();
            if (!fits) {
                continue;
            }
            String l = labelOf(node);
            if (l.equalsIgnoreCase(label)) {
                return node;
            }
            if (l.toLowerCase().contains(label.toLowerCase()) && (best == null || l.length() < bestLabel.length())) {
                best = node;
                bestLabel = l;
            }
        }
        return best;
    }

    /** A node's own label; a switch or an unlabelled item takes the texts of the plain items beside it. */
    static String labelOf(UiNode node) {
        String l = node.label();
        if ((!l.isEmpty() && !"toggle".equals(node.kind)) || node.parent == null) {
            return l;
        }
        StringBuilder sb = new StringBuilder(l);
        for (UiNode sibling : node.parent.children) {
            if (sibling != node && !sibling.isAction()) {
                String s = sibling.label();
                if (!s.isEmpty()) {
                    sb.append(sb.length() > 0 ? " " : "").append(s);
                }
            }
        }
        return sb.toString();
    }
}
