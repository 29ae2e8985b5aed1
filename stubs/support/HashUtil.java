// Stand-in for the R8 outline that stores the compound key hash on a new Compose layout node, under the name
// support.HashUtil (no effect here).
package support;

public final class HashUtil {
    public static void updateKeyHash(int hash, Object composer, int hash2, Object setter) {
        d4.t_2.t(hash, composer, hash2, setter);
    }
}
