// Stand-in for TFLite Task's org.tensorflow.lite.task.vision.detector.ObjectDetector: names the frame's solid regions (FrameRegions) by shape and colour.
package org.tensorflow.lite.task.vision.detector;

import android.content.Context;
import android.graphics.RectF;

import com.google.mlkit.vision.common.internal.FrameRegions;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.label.Category;
import org.tensorflow.lite.task.core.BaseOptions;

/**
 * No model is run (the model file is not read): each region gets a COCO class name by these rules, and
 * a region matching none is not reported.
 * - Under 0.5% of the frame: "traffic light" when bright (150+), saturated (spread 100+), width/height
 *   0.5-2 and red (R over 180, G and B under 110), amber (R over 180, G 120-210, B under 100) or green
 *   (G over 160, R under 140); otherwise nothing.
 * - Larger, first match wins: "stop sign" when red as above with width/height 0.75-1.33; "person" when
 *   the height is at least 1.8× the width; with width/height 1.2-3, "truck" when wider than half the
 *   frame, else "car".
 * The score is 0.4 + 0.55 × how fully the region fills its box; the results are those at or above the
 * score threshold, best first, at most maxResults.
 */
public class ObjectDetector implements Closeable {
    private final ObjectDetectorOptions options;

    private ObjectDetector(ObjectDetectorOptions options) {
        this.options = options;
    }

    /**
     * Never throws, where TFLite throws IOException when the model file cannot be loaded.
     */
    public static ObjectDetector createFromFileAndOptions(Context context, String modelPath, ObjectDetectorOptions options) {
        return new ObjectDetector(options);
    }

    public List<Detection> detect(TensorImage image) {
        android.graphics.Bitmap bitmap = image.getBitmap();
        FrameRegions frame = new FrameRegions(bitmap);
        List<Detection> result = new ArrayList<>();
        for (FrameRegions.Region region : frame.objects) {
            String label = name(region, bitmap.getWidth());
            float score = 0.4f + 0.55f * region.fill;
            if (label == null || score < options.scoreThreshold) continue;
            result.add(new Detection(new RectF(region.box), Collections.singletonList(new Category(label, score))));
        }
        result.sort((a, b) -> Float.compare(b.getCategories().get(0).getScore(), a.getCategories().get(0).getScore()));
        return options.maxResults > 0 && result.size() > options.maxResults ? result.subList(0, options.maxResults) : result;
    }

    static String name(FrameRegions.Region region, int frameWidth) {
        int r = region.red, g = region.green, b = region.blue;
        boolean red = r > 180 && g < 110 && b < 110;
        boolean lit = red || (r > 180 && g >= 120 && g <= 210 && b < 100) || (g > 160 && r < 140);
        float aspect = region.aspect();
        if (region.area < 0.005f) {
            boolean lamp = lit && region.brightness() >= 150 && region.saturation() >= 100;
            return lamp && aspect >= 0.5f && aspect <= 2f ? "traffic light" : null;
        }
        if (red && aspect >= 0.75f && aspect <= 1.33f) return "stop sign";
        if (aspect <= 1 / 1.8f) return "person";
        if (aspect >= 1.2f && aspect <= 3f) return region.box.width() > frameWidth / 2 ? "truck" : "car";
        return null;
    }

    @Override
    public void close() {
    }

    public static class ObjectDetectorOptions {
        final int maxResults;
        final float scoreThreshold;
        /**
         * Stored but never read, so the thread count changes nothing, where TFLite passes these
         * options to its native detector.
         */
        final BaseOptions baseOptions;

        ObjectDetectorOptions(Builder builder) {
            maxResults = builder.maxResults;
            scoreThreshold = builder.scoreThreshold;
            baseOptions = builder.baseOptions;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            private int maxResults = -1;
            private float scoreThreshold;
            private BaseOptions baseOptions = BaseOptions.builder().build();

            public Builder setMaxResults(int maxResults) {
                this.maxResults = maxResults;
                return this;
            }

            public Builder setScoreThreshold(float scoreThreshold) {
                this.scoreThreshold = scoreThreshold;
                return this;
            }

            public Builder setBaseOptions(BaseOptions baseOptions) {
                this.baseOptions = baseOptions;
                return this;
            }

            public ObjectDetectorOptions build() {
                return new ObjectDetectorOptions(this);
            }
        }
    }
}
