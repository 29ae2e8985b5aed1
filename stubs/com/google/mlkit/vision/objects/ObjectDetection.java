// Stand-in for ML Kit's com.google.mlkit.vision.objects.ObjectDetection: objects are the solid regions of the frame (FrameRegions).
package com.google.mlkit.vision.objects;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.FrameRegions;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The five largest regions of 1% of the frame or more (one without enableMultipleObjects) are the objects. With classification a
 * mostly green region is "Plant" (index 4) and one over 20% of the frame is "Place" (index 3); other
 * regions carry no label. Confidence is 0.5 + 0.4 × how fully the region fills its box. In STREAM_MODE an
 * object keeps the tracking id of the previous frame's object whose box it overlaps by IoU 0.3 or more.
 */
public final class ObjectDetection {
    private ObjectDetection() {
    }

    public static ObjectDetector getClient(ObjectDetectorOptions options) {
        return new ObjectDetector() {
            private Map<Integer, Rect> previous = new HashMap<>();
            private int nextId;

            @Override
            public Task<List<DetectedObject>> process(InputImage image) {
                return Task.run(() -> detect(new FrameRegions(image.getBitmapInternal())));
            }

            private synchronized List<DetectedObject> detect(FrameRegions frame) {
                List<DetectedObject> result = new ArrayList<>();
                Map<Integer, Rect> seen = new HashMap<>();
                for (FrameRegions.Region region : frame.objects) {
                    if (result.size() == (options.multipleObjects ? 5 : 1) || region.area < 0.01f) break;
                    List<DetectedObject.Label> labels = new ArrayList<>();
                    float confidence = 0.5f + 0.4f * region.fill;
                    // Only Plant (4) and Place (3) are ever given; ML Kit's coarse classifier also
                    // names fashion goods (0), food (1) and home goods (2).
                    if (options.classification && region.green > region.red + 30 && region.green > region.blue + 30) {
                        labels.add(new DetectedObject.Label("Plant", confidence, 4));
                    } else if (options.classification && region.area > 0.2f) {
                        labels.add(new DetectedObject.Label("Place", confidence, 3));
                    }
                    Integer id = null;
                    if (options.detectorMode == ObjectDetectorOptions.STREAM_MODE) {
                        for (Map.Entry<Integer, Rect> old : previous.entrySet()) {
                            if (!seen.containsKey(old.getKey()) && iou(old.getValue(), region.box) >= 0.3f) id = old.getKey();
                        }
                        if (id == null) id = nextId++;
                        seen.put(id, region.box);
                    }
                    result.add(new DetectedObject(new Rect(region.box), id, Collections.unmodifiableList(labels)));
                }
                previous = seen;
                return result;
            }

            // Frees nothing and keeps the tracking state; ML Kit's close releases the detector.
            @Override
            public void close() {
            }
        };
    }

    static float iou(Rect a, Rect b) {
        Rect common = new Rect();
        if (!common.setIntersect(a, b)) return 0f;
        float inter = common.width() * (float) common.height();
        return inter / (a.width() * (float) a.height() + b.width() * (float) b.height() - inter);
    }
}
