// Stand-in for an androidx.compose.foundation gesture suspend lambda under its renamed name (never started here).
package app.sync;

public class H_2 {
    public H_2(Object... captures) {
    }
}
