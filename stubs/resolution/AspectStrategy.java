// Stand-in for CameraX AspectRatioStrategy under its renamed name.
package resolution;

public final class AspectStrategy {
    /** 4:3, falling back to any ratio, as the library's default is. */
    public static final AspectStrategy DEFAULT = new AspectStrategy(0, 1);

    public final int ratio;
    public final int fallbackRule;

    public AspectStrategy(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }
}
