// Stand-in for the function reference MatchResult::next under the name app.text.MatchSteps (NEXT): steps from one
// text.RegexMatch to the next.
package app.text;

public final class MatchSteps implements W4.c_2 {
    public static final MatchSteps NEXT = new MatchSteps();

    private MatchSteps() {
    }

    @Override
    public Object c(Object match) {
        return ((text.RegexMatch) match).next();
    }
}
