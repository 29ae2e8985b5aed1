// Stand-in for CameraX ResolutionStrategy under its renamed name: a bound size and a fallback rule.
package resolution;

import android.util.Size;

public final class SizeRule {
    public final Size boundSize;
    public final int fallbackRule;

    public SizeRule(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }
}
