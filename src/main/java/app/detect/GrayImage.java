/*
 * Holds grayscale values in row-major order, with pixel (x,y) at index y*width+x. scale builds a
 * resized copy by blending four neighbours read through pixelAt. threshold turns values into 0 or
 * 255, and toArgb packs them as opaque gray colours. Every operation returns a new image and
 * leaves this one unchanged.
 */
package app.detect;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;

/** Grayscale plane with bilinear resize and a fixed-level threshold. */
public final class GrayImage {
    public final int[] pixels;
    public final int width, height;

    public GrayImage(int[] pixels, int width, int height) {
        this.width = width; this.height = height; this.pixels = pixels;
    }

    public final int pixelAt(int x, int y) {
        int cx = Z7.c(x, 0, width - 1);
        int cy = Z7.c(y, 0, height - 1);
        return pixels[cy * width + cx];
    }

    public final GrayImage scale(float s) {
        // Sizes are truncated and kept at least 1, so even a tiny scale yields a 1x1 image.
        int w = (int) (width * s); if (w < 1) w = 1;
        int h = (int) (height * s); if (h < 1) h = 1;
        int[] out = new int[w * h];
        for (int i = 0; i < out.length; i++) {
            // Each output pixel maps back to source coordinates by dividing by s. Example: with
            // s=0.5, output pixel (1,0) reads source x=2.0. The fractional parts fx and fy weight
            // the right and lower neighbours.
            float sx = i % w / s, sy = i / w / s;
            int x0 = (int) sx, y0 = (int) sy;
            float fx = sx - x0, fy = sy - y0;
            float top = pixelAt(x0, y0) * (1 - fx) + pixelAt(x0 + 1, y0) * fx;
            float bot = pixelAt(x0, y0 + 1) * (1 - fx) + pixelAt(x0 + 1, y0 + 1) * fx;
            out[i] = (int) (top * (1 - fy) + bot * fy);
        }
        return new GrayImage(out, w, h);
    }

    public final GrayImage threshold(int level) {
        int[] out = new int[width * height];
        // A value equal to level counts as dark.
        for (int i = 0; i < out.length; i++) out[i] = pixels[i] > level ? 255 : 0;
        return new GrayImage(out, width, height);
    }

    public final int[] toArgb() {
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int v = pixels[i];
            // The value is copied into red, green and blue under full alpha. It must lie in
            // 0..255, or its bits spill into other channels.
            out[i] = 0xFF000000 | (v << 16) | (v << 8) | v;
        }
        return out;
    }

    // The names MainActivity uses.
    public final GrayImage scaled(float s) {
        return scale(s);
    }

    public final int at(int x, int y) {
        return pixelAt(x, y);
    }

    public final int[] argb() {
        return toArgb();
    }
}
