// Stand-in for an R8 lambda group from androidx.compose.foundation gesture code under its renamed name (opaque).
package app.sync;

public class A_2 {
    public A_2(Object... captures) {
    }
}
