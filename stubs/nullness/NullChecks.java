// Stand-in for kotlin.jvm.internal.Intrinsics under the name nullness.NullChecks: a subclass of X4.j_2, each check handed on to it.
package nullness;

public class NullChecks extends X4.j_2 {
    public static void checkNotNull(Object value) {
        b(value);
    }
}
