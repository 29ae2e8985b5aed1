// Stand-in for androidx.compose.foundation.ScrollKt under the name support.ScrollSupport (rememberState, scroll).
package support;

public final class ScrollSupport {
    public static j0.r0_2 rememberState(Object composer) {
        return d4.u4_2.a(composer);
    }

    public static R0.p_2 scroll(Object modifier, Object state, boolean reverse) {
        return d4.u4_2.b(modifier, state, reverse);
    }
}
