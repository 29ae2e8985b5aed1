// Helper shared by the stand-ins for ML Kit object detection / image labelling and the TFLite detector (no library counterpart): solid-colour regions of a frame.
package com.google.mlkit.vision.common.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The frame is sampled on a grid of at most 240 cells a side. Neighbouring cells join a region while
 * their colour stays within 60 (sum of |dR|+|dG|+|dB|) of the region's first cell. Regions covering over
 * 30% of the grid are background (sky, road, walls) and regions under 4 cells are noise.
 * A region whose box lies inside a larger region's box is a part of it (a window, a plate, a glyph).
 */
public final class FrameRegions {
    /** One solid region: its box in frame pixels, share of the frame, how fully it fills its box, mean colour. */
    public static final class Region {
        public final Rect box;
        public final float area;
        public final float fill;
        public final int red, green, blue;

        Region(Rect box, float area, float fill, int red, int green, int blue) {
            this.box = box;
            this.area = area;
            this.fill = fill;
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public float aspect() {
            return box.width() / (float) Math.max(1, box.height());
        }

        public int brightness() {
            return Math.max(red, Math.max(green, blue));
        }

        public int saturation() {
            return brightness() - Math.min(red, Math.min(green, blue));
        }
    }

    public final int gridWidth, gridHeight;
    /** Sampled colours, row by row. */
    public final int[] cells;
    /** Regions that are neither background nor noise nor part of another, largest first. */
    public final List<Region> objects = new ArrayList<>();

    /**
     * Objects are found from colour alone, by flood-filling a sampled grid, unlike ML Kit's
     * detectors and TFLite models, which run a trained model over the image.
     */
    public FrameRegions(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int step = Math.max(1, (Math.max(w, h) + 239) / 240);
        gridWidth = Math.max(1, w / step);
        gridHeight = Math.max(1, h / step);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        cells = new int[gridWidth * gridHeight];
        for (int y = 0; y < gridHeight; y++) {
            for (int x = 0; x < gridWidth; x++) {
                cells[y * gridWidth + x] = pixels[Math.min(h - 1, y * step + step / 2) * w + Math.min(w - 1, x * step + step / 2)];
            }
        }
        int total = cells.length;
        int[] owner = new int[total];
        int[] stack = new int[total];
        List<Region> found = new ArrayList<>();
        for (int seed = 0; seed < total; seed++) {
            if (owner[seed] != 0) continue;
            owner[seed] = found.size() + 1;
            int top = 0, count = 0;
            long r = 0, g = 0, b = 0;
            int minX = gridWidth, minY = gridHeight, maxX = -1, maxY = -1;
            stack[top++] = seed;
            while (top > 0) {
                int i = stack[--top];
                int x = i % gridWidth, y = i / gridWidth, c = cells[i];
                count++;
                r += c >> 16 & 0xff;
                g += c >> 8 & 0xff;
                b += c & 0xff;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? i - 1 : -1, x < gridWidth - 1 ? i + 1 : -1, y > 0 ? i - gridWidth : -1,
                        y < gridHeight - 1 ? i + gridWidth : -1};
                for (int n : next) {
                    if (n >= 0 && owner[n] == 0 && distance(cells[seed], cells[n]) <= 60) {
                        owner[n] = owner[seed];
                        stack[top++] = n;
                    }
                }
            }
            float share = count / (float) total;
            Rect box = new Rect(minX * step, minY * step, Math.min(w, (maxX + 1) * step), Math.min(h, (maxY + 1) * step));
            float fill = count / (float) ((maxX - minX + 1) * (maxY - minY + 1));
            found.add(new Region(box, share, fill, (int) (r / count), (int) (g / count), (int) (b / count)));
        }
        for (Region region : found) {
            if (region.area > 0.3f || region.area * total < 3.5f) continue;
            boolean part = false;
            for (Region other : found) {
                if (other.area > region.area && other.area <= 0.3f && other.box.contains(region.box)) {
                    part = true;
                    break;
                }
            }
            if (!part) objects.add(region);
        }
        objects.sort((a, b) -> Float.compare(b.area, a.area));
    }

    private static int distance(int a, int b) {
        return Math.abs((a >> 16 & 0xff) - (b >> 16 & 0xff)) + Math.abs((a >> 8 & 0xff) - (b >> 8 & 0xff))
                + Math.abs((a & 0xff) - (b & 0xff));
    }
}
