// Stand-in for androidx.compose.runtime.Composer under its renamed name: the obfuscated members hand on to ComposerImpl.
package F0;

public class p_2 extends androidx.compose.runtime.ComposerImpl {
    /** inserting: every pass reuses nodes, so false. */
    public boolean O;
    /** compoundKeyHash. */
    public int P;

    public p_2(compose.ComposeHost host) {
        super(host);
    }

    public boolean y() {
        return getSkipping();
    }

    public void O() {
        skipToGroupEnd();
    }

    public p_2 U(int key) {
        startRestartGroup(key);
        return this;
    }

    public r0_2 s() {
        return endRestartGroup();
    }

    public void T(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean node) {
        endGroup(node);
    }

    public void W() {
        startReusableNode();
    }

    public void m(Object factory) {
        createNode(factory);
    }

    public void g0() {
        useNode();
    }

    public m0_2 n() {
        return getCurrentCompositionLocalMap();
    }

    public Object I() {
        return rememberedValue();
    }

    public void d0(Object value) {
        updateRememberedValue(value);
    }

    public boolean h(Object value) {
        return changed(value);
    }

    public boolean j(Object value) {
        return changedInstance(value);
    }

    public boolean f(int value) {
        return changed(value);
    }

    public boolean g(long value) {
        return changed(value);
    }

    public boolean e(float value) {
        return changed(value);
    }

    public boolean d(double value) {
        return changed(value);
    }

    public boolean i(boolean value) {
        return changed(value);
    }

    /** shouldExecute: always true, so every body runs. */
    public boolean L(int flags, boolean changed) {
        // Both flags and changed are ignored here, whereas the Compose runtime decides from them.
        return true;
    }

    public Object l(Object local) {
        return consume(local);
    }
}
