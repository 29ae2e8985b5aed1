// Stand-in for the Kotlin data-class hashCode helpers that R8 outlined under the name util.HashUtil: a subclass of
// hash.HashUtil.
package util;

public class HashUtil extends hash.HashUtil {
    public static int addString(int hash, int multiplier, String s) {
        return mixString(hash, multiplier, s);
    }

    public static int addInt(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int addFloat(float value, int hash, int multiplier) {
        return mixFloat(value, hash, multiplier);
    }

    /** Compose: stores the compound key hash on a new layout node (no effect in the Compose stand-in). */
    public static void updateKeyHash(int hash, Object composer, int hash2, Object setter) {
        d4.t_2.t(hash, composer, hash2, setter);
    }
}
