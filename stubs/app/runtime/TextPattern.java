// Stand-in for kotlin.text.Regex under the name app.runtime.TextPattern; hands on to the real Regex. pattern is the
// compiled java.util.regex.Pattern, which callers match with directly.
package app.runtime;

import kotlin.text.Regex;

import text.MatchFound;

public class TextPattern {
    public final Regex regex;
    public final Object pattern;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
        this.pattern = regex.toPattern();
    }

    /** The int is the kind of R8's merged class; 0 is this Regex. */
    public TextPattern(String pattern, int kind) {
        this(pattern);
    }

    /** find: the first match at or after startIndex, or null. */
    public MatchFound find(CharSequence input, int startIndex) {
        kotlin.text.MatchResult result = regex.find(input, startIndex);
        return result == null ? null : new MatchFound(result);
    }
}
