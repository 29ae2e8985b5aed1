// Stand-in for ML Kit's com.google.mlkit.vision.label.ImageLabeling: labels from the colours of the sampled frame (FrameRegions grid).
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.FrameRegions;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Each label's confidence is 0.5 + the share of grid cells of its kind (at most 0.99): "Sky" for blue
 * cells (B over R+20 and over G, brightness 120+) in the upper half, "Plant" for green cells (G over R+30
 * and B+30), "Road" for grey cells (spread under 25, brightness 50-200) in the lower half, "Night" for
 * dark cells (brightness under 50). Labels under the threshold are left out; the rest come best first.
 */
public final class ImageLabeling {
    private static final String[] NAMES = {"Sky", "Plant", "Road", "Night"};

    private ImageLabeling() {
    }

    public static ImageLabeler getClient(ImageLabelerOptions options) {
        return new ImageLabeler() {
            @Override
            public Task<List<ImageLabel>> process(InputImage image) {
                // Only these four names are ever given, with their place in NAMES as index; ML
                // Kit's base model chooses among several hundred labels.
                return Task.run(() -> label(new FrameRegions(image.getBitmapInternal()), options.confidenceThreshold));
            }

            // Releases nothing, so process still works after close; ML Kit's close frees the
            // labeler's model.
            @Override
            public void close() {
            }
        };
    }

    static List<ImageLabel> label(FrameRegions frame, float threshold) {
        int[] counts = new int[NAMES.length];
        for (int i = 0; i < frame.cells.length; i++) {
            int c = frame.cells[i], r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
            int max = Math.max(r, Math.max(g, b)), spread = max - Math.min(r, Math.min(g, b));
            boolean upper = i / frame.gridWidth < frame.gridHeight / 2;
            if (upper && b > r + 20 && b > g && max >= 120) counts[0]++;
            else if (g > r + 30 && g > b + 30) counts[1]++;
            else if (!upper && spread < 25 && max >= 50 && max <= 200) counts[2]++;
            else if (max < 50) counts[3]++;
        }
        List<ImageLabel> labels = new ArrayList<>();
        for (int k = 0; k < NAMES.length; k++) {
            float confidence = Math.min(0.99f, 0.5f + counts[k] / (float) frame.cells.length);
            if (counts[k] > 0 && confidence >= threshold) labels.add(new ImageLabel(NAMES[k], confidence, k));
        }
        labels.sort((a, b) -> Float.compare(b.getConfidence(), a.getConfidence()));
        return labels;
    }
}
