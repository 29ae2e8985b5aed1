// Stand-in for androidx.compose.runtime.ComposerImpl: runs every body (never skips), keeps remembered values
// (not callbacks) by group position while their composable stays in the tree, runs LaunchedEffects as coroutines on the main thread, and records what the screen shows into a compose.UiNode tree.
package androidx.compose.runtime;

import compose.ComposeHost;
import compose.UiNode;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class ComposerImpl implements Composer, runtime.Composer, compose.Composer {
    private static final class Frame {
        final String path;
        final boolean node;
        int slot;
        final Map<Integer, Integer> seen = new HashMap<>();

        Frame(String path, boolean node) {
            this.path = path;
            this.node = node;
        }
    }

    public final ComposeHost host;
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    private final UiNode root = new UiNode("root", null);
    /** The slot positions this pass reached (ComposeHost drops the others: their composables left the tree). */
    public final java.util.Set<String> reached = new java.util.HashSet<>();

    public ComposerImpl(ComposeHost host) {
        this.host = host != null ? host : new ComposeHost(null, null);
        frames.push(new Frame("", false));
        nodes.push(root);
    }

    public UiNode finish() {
        return root;
    }

    // ---- recording ----

    public UiNode current() {
        return nodes.peek();
    }

    public UiNode open(UiNode node) {
        current().add(node);
        nodes.push(node);
        return node;
    }

    public void close(UiNode node) {
        if (nodes.size() > 1 && nodes.peek() == node) {
            nodes.pop();
        }
    }

    public UiNode leaf(UiNode node) {
        return current().add(node);
    }

    // ---- groups ----

    private void push(int key, boolean node) {
        Frame parent = frames.peek();
        int n = parent.seen.merge(key, 1, Integer::sum);
        frames.push(new Frame(parent.path + "/" + key + "." + n, node));
        if (node) {
            open(new UiNode("box", null));
        }
    }

    private void pop(boolean node) {
        if (frames.size() > 1) {
            frames.pop();
        }
        if (node && nodes.size() > 1) {
            nodes.pop();
        }
    }

    @Override
    public boolean getSkipping() {
        return false;
    }

    @Override
    public void skipToGroupEnd() {
    }

    @Override
    public void startReplaceGroup(int key) {
        push(key, false);
    }

    @Override
    public void startGroup(int key) {
        push(key, false);
    }

    public void startRestartGroup(int key) {
        push(key, false);
    }

    public F0.r0_2 endRestartGroup() {
        pop(false);
        return new F0.r0_2();
    }

    @Override
    public void endGroup(boolean node) {
        pop(node);
    }

    @Override
    public void end(boolean node) {
        pop(node);
    }

    @Override
    public void startNode() {
        push(125, true);
    }

    @Override
    public void startReusableNode() {
        push(125, true);
    }

    @Override
    public void createNode(Object factory) {
    }

    @Override
    public void useNode() {
    }

    // ---- slots ----

    private String nextSlot() {
        Frame f = frames.peek();
        String key = f.path + "#" + (f.slot++);
        reached.add(key);
        return key;
    }

    /** Compares value with the one stored at this position, stores it, and says whether it differs. */
    @Override
    public boolean changed(Object value) {
        String key = nextSlot();
        boolean had = host.slots.containsKey(key);
        Object old = host.slots.put(key, value);
        return !had || !java.util.Objects.equals(old, value);
    }

    /** As changed, but by identity. */
    @Override
    public boolean changedInstance(Object value) {
        String key = nextSlot();
        boolean had = host.slots.containsKey(key);
        return host.slots.put(key, value) != value || !had;
    }

    private String pendingSlot;

    /**
     * Hands back what was remembered at this position (a state, a view, ...); a callback reads as empty, so
     * callbacks are rebuilt on every pass and see the current values.
     */
    @Override
    public Object rememberedValue() {
        pendingSlot = nextSlot();
        Object value = host.slots.get(pendingSlot);
        if (value instanceof kotlin.Function || !host.slots.containsKey(pendingSlot)) {
            return F0.k_2.a;
        }
        return value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        String key = pendingSlot != null ? pendingSlot : nextSlot();
        pendingSlot = null;
        host.slots.put(key, value);
    }

    // ---- composition locals ----

    private static final F0.m0_2 LOCALS = new LocalMapImpl();

    @Override
    public F0.m0_2 getCurrentCompositionLocalMap() {
        return LOCALS;
    }

    @Override
    public F0.m0_2 currentCompositionLocalMap() {
        return LOCALS;
    }

    /**
     * Reads host.locals, one value per local for the whole tree; Compose takes the nearest
     * enclosing provider's value, else the local's default.
     */
    public Object consume(Object local) {
        return host.locals.get(local);
    }

    /** DisposableEffect: runs the effect when its key is new or differs at this position (ComposeHost disposes it once it leaves the tree). */
    public void disposableEffect(Object key, Object effect) {
        String slot = nextSlot();
        Object[] held = (Object[]) host.slots.get(slot);
        if (held != null && java.util.Objects.equals(held[0], key)) {
            return;
        }
        if (held != null && held[1] instanceof F0.F_2) {
            ((F0.F_2) held[1]).a();
        }
        Object result = ((kotlin.jvm.functions.Function1) effect).invoke(DisposableEffectScope.INSTANCE);
        host.slots.put(slot, new Object[] {key, result});
    }

    /**
     * LaunchedEffect: starts block (a suspend lambda taking the scope) as a coroutine on the main thread when its
     * keys are new at this position; keys that differ cancel the running one and start it again.
     */
    public void launchedEffect(Object keys, Object block) {
        String slot = nextSlot();
        Object[] held = (Object[]) host.slots.get(slot);
        if (held != null && java.util.Objects.equals(held[0], keys)) {
            return;
        }
        if (held != null) {
            ((kotlinx.coroutines.Job) held[1]).cancel(null);
        }
        host.slots.put(slot, new Object[] {keys, host.launch(block)});
    }
}
