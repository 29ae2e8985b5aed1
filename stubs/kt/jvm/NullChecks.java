// Stand-in for kotlin.jvm.internal.Intrinsics under the name kt.jvm.NullChecks: a subclass of X4.j_2, each check handed on to it.
package kt.jvm;

public class NullChecks extends X4.j_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }
}
