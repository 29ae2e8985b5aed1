// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl (a = density, b = constraints:
// a 1080 x 1920 screen here).
package o0;

public class s_2 {
    public final M1.c_2 a = new M1.c_2() {
    };
    /**
     * The same for every call, where Compose's scope carries the constraints its parent passed in.
     */
    public final long b = (1080L << 32) | 1920L;
}
