// Stand-in for an R8 lambda group from androidx.compose library code under its renamed name (opaque).
package C0;

public class w_2 {
    public w_2(Object... captures) {
    }
}
