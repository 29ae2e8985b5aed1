// Stand-in for kotlin.text.Charsets (UTF_8) under the name text.CharsetHolder; hands on to the real Charsets.
package text;

import java.nio.charset.Charset;

public class CharsetHolder {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    public static final Charset CHARSET = DEFAULT;
    public static final Charset UTF_8 = DEFAULT;
}
