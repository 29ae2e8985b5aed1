// Stand-in name for CameraX MutableOptionsBundle; a subtype of camimpl.MutableOptions.
package cameraimpl;

import camimpl.MutableOptions;

public final class CaptureRequestBuilder extends MutableOptions {
    public static CaptureRequestBuilder create() {
        return new CaptureRequestBuilder();
    }

    public void insert(Object key, Object value) {
        put(key, value);
    }
}
