// Stand-in for Media3 Format (R8-renamed), with the DRM data field the DRM session manager reads.
package app.formats;

public class ImageSaveCallback {
    public Object drmInitData;
}
