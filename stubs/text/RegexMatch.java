// Stand-in for kotlin.text.MatchResult under the name text.RegexMatch: holds a real MatchResult of kotlin.text.Regex,
// and the group list its callers cache in groupValueList.
package text;

public class RegexMatch {
    public final kotlin.text.MatchResult result;
    public MatchGroupValues groupValueList;

    public RegexMatch(kotlin.text.MatchResult result) {
        this.result = result;
    }

    /** next: the following match in the same input, or null. */
    public RegexMatch next() {
        kotlin.text.MatchResult next = result.next();
        return next == null ? null : new MatchFound(next);
    }

    @Override
    public String toString() {
        return result.getValue();
    }
}
