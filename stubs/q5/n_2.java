// Stand-in for okhttp3.MediaType (final) under the name q5.n_2: holds the real media type.
package q5;

import java.util.regex.Pattern;

public class n_2 {
    /**
     * A "type/subtype" pattern; callers only read it.
     */
    public static final Pattern d = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public final okhttp3.MediaType real;

    public n_2(okhttp3.MediaType real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
