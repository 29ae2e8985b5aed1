// Stand-in for an androidx.compose.foundation gesture suspend lambda under its renamed name (never started here).
package app.sync;

public class C_2 {
    public C_2(Object... captures) {
    }
}
