// Stand-in for androidx.compose.foundation.layout.Spacer under the name layout.Spacers.
package layout;

public final class Spacers {
    public static void spacer(Object composer, Object modifier) {
        o0.c_2.b(composer, modifier);
    }
}
