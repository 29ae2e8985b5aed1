// Stand-in for androidx.compose.material3.ButtonDefaults (a = ContentPadding, a(..) = buttonColors).
package C0;

public final class q_2 {
    public static final o0.J_2 a = new o0.J_2();

    /**
     * Returns a plain array of the two colors, unlike Material3's buttonColors, which returns a
     * ButtonColors object.
     */
    public static Object a(long containerColor, long contentColor, Object composer) {
        return new long[] {containerColor, contentColor};
    }
}
