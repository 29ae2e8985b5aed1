// Stand-in for an R8 lambda group from androidx.compose library code under its renamed name (opaque).
package C0;

public class t0_2 {
    public t0_2(Object... captures) {
    }
}
