// Stand-in for Media3's Clock (renamed mediautil.Clock); the stand-ins keep no time of their own, so DEFAULT is all there is.
package mediautil;

public final class Clock {
    public static final Clock DEFAULT = new Clock();
}
