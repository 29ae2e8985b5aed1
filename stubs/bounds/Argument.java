// Stand-in for androidx.collection's argument check (R8-renamed): throws IllegalArgumentException.
package bounds;

public final class Argument {
    private Argument() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
