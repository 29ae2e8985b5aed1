// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.lang.NullChecks: a subclass of X4.j_2, each check handed on to it.
package app.lang;

public class NullChecks extends X4.j_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        d(expression, value);
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    public static void checkParameterNotNull(String paramName, Object value) {
        e(paramName, value);
    }
}
