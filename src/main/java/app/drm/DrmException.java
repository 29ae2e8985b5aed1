/*
 * An IOException that wraps a cause and keeps an int error code for callers to read.
 */
package app.drm;

import java.io.IOException;

public final class DrmException extends IOException {
    public final int errorCode;

    public DrmException(int errorCode, Throwable th) {
        super(th);
        this.errorCode = errorCode;
    }
}
