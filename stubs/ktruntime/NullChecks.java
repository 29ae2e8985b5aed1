// Stand-in for kotlin.jvm.internal.Intrinsics under the name ktruntime.NullChecks: a subclass of X4.j_2, each check handed on to it.
package ktruntime;

public class NullChecks extends X4.j_2 {
    public static void checkNotNullParameter(String paramName, Object value) {
        e(paramName, value);
    }

    public static void checkNotNullValue(String expression, Object value) {
        d(expression, value);
    }
}
