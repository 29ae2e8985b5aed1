// Stand-in for an androidx.compose.foundation gesture suspend lambda under its renamed name (never started here).
package app.sync;

public class D_2 {
    public D_2(Object... captures) {
    }
}
