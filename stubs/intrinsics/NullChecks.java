// Stand-in for kotlin.jvm.internal.Intrinsics under the name intrinsics.NullChecks: a subclass of X4.j_2, each check handed on to it.
package intrinsics;

public class NullChecks extends X4.j_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void requireNonNull(Object value) {
        b(value);
    }

    public static void requireParam(String paramName, Object value) {
        e(paramName, value);
    }
}
