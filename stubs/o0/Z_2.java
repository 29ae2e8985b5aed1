// Stand-in for an R8 lambda group from androidx.compose library code under its renamed name (opaque).
package o0;

public class Z_2 {
    public Z_2(Object... captures) {
    }
}
