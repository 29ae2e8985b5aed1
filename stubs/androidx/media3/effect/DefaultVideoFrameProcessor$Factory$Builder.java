// Stand-in for Media3's DefaultVideoFrameProcessor.Factory.Builder (named as the code spells the nested class).
package androidx.media3.effect;

import effect.FrameProcessorFactory;

public final class DefaultVideoFrameProcessor$Factory$Builder {
    public FrameProcessorFactory build() {
        return new FrameProcessorFactory();
    }
}
