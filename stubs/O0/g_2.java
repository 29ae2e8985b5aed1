// Stand-in for an R8 lambda group from androidx.compose library code under its renamed name (opaque).
package O0;

public class g_2 {
    public g_2(Object... captures) {
    }
}
