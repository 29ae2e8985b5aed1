// Stand-in for a cached Material icon as R8 placed it (the built ImageVector).
package a4;

public final class d_2 {
    public static d1.f_2 c;
}
