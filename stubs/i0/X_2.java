// Stand-in for an androidx.compose.ui/foundation holder (f = dispose).
package i0;

public class X_2 {
    public void f() {
    }
}
