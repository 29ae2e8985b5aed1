// Stand-in for a cached Material icon as R8 placed it (the built ImageVector).
package Z4;

public final class a_2 {
    public static d1.f_2 a;
}
