// Stand-in for kotlin.jvm.internal.Intrinsics under the name checks.NullChecks: a subclass of X4.j_2, each check handed on to it.
package checks;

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

    public static void checkNotNullExpression(String expression, Object value) {
        d(expression, value);
    }

    public static void checkNotNullParameter(String paramName, Object value) {
        e(paramName, value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        d(expression, value);
    }

    public static void checkParameter(String paramName, Object value) {
        e(paramName, value);
    }

    public static void checkValue(String expression, Object value) {
        d(expression, value);
    }

    public static void throwUninitialized(String propertyName) {
        i(propertyName);
    }
}
