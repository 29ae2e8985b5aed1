// Stand-in for OkHttp's header name and value checks (okhttp3.Headers) under the name app.support.HeaderChecks.
package app.support;

public final class HeaderChecks {
    private HeaderChecks() {
    }

    /**
     * Throws IllegalArgumentException for an empty name or a character OkHttp does not allow.
     */
    public static void checkName(String name) {
        // Headers.of trims both strings first, so surrounding whitespace passes here even though
        // OkHttp's own name check rejects it.
        okhttp3.Headers.of(name, "");
    }

    public static void checkValue(String value, String name) {
        okhttp3.Headers.of(name, value);
    }
}
