// Stand-in for the Kotlin data-class hashCode helpers that R8 outlined under this name.
package hash;

public class HashUtil {
    /** (hash + s.hashCode()) * multiplier: one step of a data class's hashCode. */
    public static int mixString(int hash, int multiplier, String s) {
        return (hash + s.hashCode()) * multiplier;
    }
}
