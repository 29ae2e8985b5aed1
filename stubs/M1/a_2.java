// Stand-in for androidx.compose.ui.unit.Constraints helpers on the packed value (h/g = max width/height,
// d/c = bounded width/height). The stand-in's constraints are always bounded.
package M1;

public final class a_2 {
    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }

    public static int g(long constraints) {
        return (int) constraints;
    }

    public static boolean d(long constraints) {
        return true;
    }

    public static boolean c(long constraints) {
        return true;
    }
}
