// Stand-in for ML Kit's com.google.mlkit.vision.label.defaults.ImageLabelerOptions.
package com.google.mlkit.vision.label.defaults;

public class ImageLabelerOptions {
    public final float confidenceThreshold;

    ImageLabelerOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }

    public static class Builder {
        private float confidenceThreshold = 0.5f;

        public Builder setConfidenceThreshold(float threshold) {
            confidenceThreshold = threshold;
            return this;
        }

        public ImageLabelerOptions build() {
            return new ImageLabelerOptions(confidenceThreshold);
        }
    }
}
