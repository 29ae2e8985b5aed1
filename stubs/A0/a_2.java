// Stand-in for R8 outlines: d(x, y) = new PathBuilder().moveTo(x, y); g/h/t = string concatenations (g puts its text first).
package A0;

public final class a_2 {
    public static F4.F_2 d(float x, float y) {
        F4.F_2 builder = new F4.F_2();
        builder.n(x, y);
        return builder;
    }

    public static String h(String a, int b, String c) {
        return a + b + c;
    }

    public static String g(int a, String b) {
        return b + a;
    }

    public static String t(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
