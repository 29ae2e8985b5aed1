// Stand-in for androidx.compose.foundation.layout.Arrangement under the name layout.Arrangements.
package layout;

public final class Arrangements {
    public static final androidx.compose.foundation.layout.Arrangement top = o0.j_2.c;
    public static final androidx.compose.foundation.layout.Arrangement start = o0.j_2.a;
}
