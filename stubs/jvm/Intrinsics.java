// Stand-in for kotlin.jvm.internal.Intrinsics under the name jvm.Intrinsics: a subclass of X4.j_2, each check handed on to it.
package jvm;

public class Intrinsics extends X4.j_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkExpression(String expression, Object value) {
        d(expression, value);
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    public static void checkParameter(String paramName, Object value) {
        e(paramName, value);
    }
}
