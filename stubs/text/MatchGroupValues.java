// Stand-in for the groupValues list of kotlin.text.MatchResult under the name text.MatchGroupValues: the real list
// of the match's groups ("" for a group that did not take part).
package text;

import java.util.AbstractList;
import java.util.List;

public class MatchGroupValues extends AbstractList<String> {
    private final List<String> values;

    public MatchGroupValues(RegexMatch match) {
        this.values = match.result.getGroupValues();
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
