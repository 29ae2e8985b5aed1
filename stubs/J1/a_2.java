// Stand-in for an R8 lambda group from androidx.compose library code under its renamed name (opaque).
package J1;

public class a_2 {
    public a_2(Object... captures) {
    }
}
