// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.NullChecks: a subclass of X4.j_2, each check handed on to it.
package runtime;

public class NullChecks extends X4.j_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkExpression(String expression, Object value) {
        d(expression, value);
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    public static void checkParam(String paramName, Object value) {
        e(paramName, value);
    }

    public static void checkParameter(String paramName, Object value) {
        e(paramName, value);
    }

    public static void checkResult(String expression, Object value) {
        d(expression, value);
    }

    public static void checkValue(String expression, Object value) {
        d(expression, value);
    }

    public static boolean equal(Object first, Object second) {
        return a(first, second);
    }

    public static void failUninitialized(String propertyName) {
        i(propertyName);
    }
}
