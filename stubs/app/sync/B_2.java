// Stand-in for androidx.compose.foundation.gestures default drag callbacks under its renamed name (no-ops).
package app.sync;

public final class B_2 {
    public static final B_2 P = new B_2();
    public static final B_2 Q = new B_2();
    public static final B_2 R = new B_2();
}
