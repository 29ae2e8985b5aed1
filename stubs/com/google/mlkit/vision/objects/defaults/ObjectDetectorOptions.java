// Stand-in for ML Kit's com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions.
package com.google.mlkit.vision.objects.defaults;

public class ObjectDetectorOptions {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    public final int detectorMode;
    public final boolean classification;
    public final boolean multipleObjects;

    ObjectDetectorOptions(Builder builder) {
        detectorMode = builder.detectorMode;
        classification = builder.classification;
        multipleObjects = builder.multipleObjects;
    }

    public static class Builder {
        int detectorMode = STREAM_MODE;
        boolean classification;
        boolean multipleObjects;

        public Builder setDetectorMode(int mode) {
            detectorMode = mode;
            return this;
        }

        public Builder enableClassification() {
            classification = true;
            return this;
        }

        public Builder enableMultipleObjects() {
            multipleObjects = true;
            return this;
        }

        public ObjectDetectorOptions build() {
            return new ObjectDetectorOptions(this);
        }
    }
}
