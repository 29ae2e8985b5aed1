// Stand-in for the Kotlin data-class hashCode helpers that R8 outlined under this name.
package hash;

public class HashUtil {
    /** (hash + s.hashCode()) * multiplier: one step of a data class's hashCode. */
    public static int mixString(int hash, int multiplier, String s) {
        return (hash + s.hashCode()) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier, the value first. */
    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier, the value first. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + Float.hashCode(value)) * multiplier, the value first. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Same as mixLong. */
    public static int mix(long value, int hash, int multiplier) {
        return mixLong(value, hash, multiplier);
    }
}
