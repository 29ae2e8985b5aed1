// Stand-in for TFLite Task's org.tensorflow.lite.task.core.BaseOptions (thread count only).
package org.tensorflow.lite.task.core;

public class BaseOptions {
    public final int numThreads;

    BaseOptions(int numThreads) {
        this.numThreads = numThreads;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int numThreads = -1;

        public Builder setNumThreads(int numThreads) {
            this.numThreads = numThreads;
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions(numThreads);
        }
    }
}
