// Stand-in for kotlin.text.MatcherMatchResult under the name text.MatchFound: the match a Matcher just found in its
// input, handed on to the real kotlin.text.Regex (a subclass of text.RegexMatch).
package text;

import java.util.regex.Matcher;

import kotlin.text.Regex;

public class MatchFound extends RegexMatch {
    public MatchFound(Matcher matcher, CharSequence input) {
        super(new Regex(matcher.pattern()).find(input, matcher.start()));
    }

    public MatchFound(kotlin.text.MatchResult result) {
        super(result);
    }
}
