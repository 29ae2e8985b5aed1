// Stand-in for an R8 lambda group from androidx.compose library code under its renamed name (opaque).
package E1;

public class e_2 {
    public e_2(Object... captures) {
    }
}
