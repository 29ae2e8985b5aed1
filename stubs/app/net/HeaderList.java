// Stand-in for okhttp3.Headers (final) under the name app.net.HeaderList: holds the real headers.
package app.net;

public class HeaderList {
    public final okhttp3.Headers real;

    /**
     * Names and values alternate; values are taken as they are.
     */
    public HeaderList(String[] namesAndValues) {
        okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();
        // A trailing name with no value is dropped here, whereas okhttp3's Headers.of throws
        // IllegalArgumentException for an odd count.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            builder.addUnsafeNonAscii(namesAndValues[i], namesAndValues[i + 1]);
        }
        this.real = builder.build();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
