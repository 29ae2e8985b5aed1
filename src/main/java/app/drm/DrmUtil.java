/*
 * Singleton holder whose only method, noOp, does nothing.
 */
package app.drm;

public final class DrmUtil {

    public static final DrmUtil INSTANCE = new DrmUtil();

    public final void noOp() {
    }
}
