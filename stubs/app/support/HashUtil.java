// Stand-in for the Kotlin data-class hashCode helpers that R8 outlined under the name app.support.HashUtil: a subclass
// of hash.HashUtil.
package app.support;

public class HashUtil extends hash.HashUtil {
    public static int hashInt(int value, int hash, int multiplier) {
        return mixInt(value, hash, multiplier);
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return mixFloat(value, hash, multiplier);
    }
}
