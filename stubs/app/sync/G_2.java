// Stand-in for androidx.compose.foundation.gestures constants (a = touch slop in px).
package app.sync;

public final class G_2 {
    /**
     * This is fixed here, whereas Compose takes the touch slop from ViewConfiguration, which
     * depends on screen density.
     */
    public static final float a = 8f;
}
