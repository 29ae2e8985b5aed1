// Stand-in for Compose's TextRange (R8-renamed): a start and end packed into one long.
package app.text;

public final class AppContext {
    public static final AppContext ZERO = new AppContext(0L);

    public final long packedValue;

    public AppContext(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int startOf(long packed) {
        return (int) (packed >> 32);
    }

    public static int endOf(long packed) {
        return (int) packed;
    }

    public static boolean sameRange(long a, long b) {
        return a == b;
    }
}
