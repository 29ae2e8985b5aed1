// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (a = INSTANCE).
package o0;

public class v_2 implements androidx.compose.foundation.layout.ColumnScope {
    public static final v_2 a = new v_2();
}
