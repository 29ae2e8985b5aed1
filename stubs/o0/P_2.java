// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (a() = Modifier.weight(1f)).
package o0;

public class P_2 implements layout.RowScope {
    public static final P_2 INSTANCE = new P_2();

    public static R0.p_2 a() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1f, true);
    }
}
