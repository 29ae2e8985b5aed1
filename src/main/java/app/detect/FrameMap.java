/*
 * FrameMap turns a tap on the view into a pixel of the camera image. The constructor derives one
 * scale and two offsets from the four sizes, and viewToFrame undoes that transform.
 */
package app.detect;

import results.OcrResult;
import util.HashUtil;

/**
 * Maps view coordinates back to image coordinates for an image scaled to fill the view and
 * centered in it.
 */
public final class FrameMap {
    public final float viewWidth;

    public final float viewHeight;

    public final float imageWidth;

    public final float imageHeight;

    public final float scale;

    public final float offsetX;

    public final float offsetY;

    public FrameMap(float viewWidth, float viewHeight, float imageWidth, float imageHeight) {
        super();
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        // Taking the larger ratio makes the image cover the whole view, so one axis may overflow
        // and get cropped. For a 1080x1920 view and a 480x640 image the ratios are 2.25 and 3.0,
        // so scale is 3.0. Both image sizes must be positive.
        float scale = Math.max(viewWidth / imageWidth, viewHeight / imageHeight);
        this.scale = scale;
        // An offset is negative on the cropped axis: the scaled image is 1440 wide, so offsetX =
        // (1080 - 1440) / 2 = -180 and offsetY = 0.
        this.offsetX = (viewWidth - (imageWidth * scale)) / 2;
        this.offsetY = (viewHeight - (imageHeight * scale)) / 2;
    }

    public final OcrResult viewToFrame(float x, float y) {
        // Undoes the offset, then the scale. With the numbers above, the view centre (540, 960)
        // maps to ((540 + 180) / 3, 960 / 3) = (240, 320), which is the image centre.
        float frameX = (x - this.offsetX) / this.scale;
        float frameY = (y - this.offsetY) / this.scale;
        return new OcrResult(frameX, frameY);
    }

    /** viewToFrame under the name TapSelectCar calls. */
    public final I4.g_2 mapPoint(float x, float y) {
        return viewToFrame(x, y);
    }

    /**
     * Only the four inputs are compared, because scale and both offsets follow from them.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FrameMap)) {
            return false;
        }
        FrameMap other = (FrameMap) object;
        if (Float.compare(this.viewWidth, other.viewWidth) != 0) {
            return false;
        } else if (Float.compare(this.viewHeight, other.viewHeight) != 0) {
            return false;
        } else if (Float.compare(this.imageWidth, other.imageWidth) != 0) {
            return false;
        } else {
            return Float.compare(this.imageHeight, other.imageHeight) == 0;
        }
    }

    public final int hashCode() {
        return Float.hashCode(this.imageHeight) + HashUtil.addFloat(this.imageWidth, HashUtil.addFloat(this.viewHeight, Float.hashCode(this.viewWidth) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FrameMap(vw=");
        sb.append(this.viewWidth);
        sb.append(", vh=");
        sb.append(this.viewHeight);
        sb.append(", iw=");
        sb.append(imageWidth);
        sb.append(", ih=");
        sb.append(imageHeight);
        sb.append(")");
        return sb.toString();
    }
}
