// Stand-in for the R8 outline that stores the compound key hash on a new layout node (no effect here).
package d4;

public final class t_2 {
    public static void t(int hash, Object composer, int hash2, Object setter) {
    }
}
