// Stand-in for Media3's DefaultVideoFrameProcessor.Factory (renamed effect.FrameProcessorFactory): runs a frame through the effects in order.
package effect;

import android.graphics.Bitmap;

import java.util.List;

public class FrameProcessorFactory {
    /**
     * Media3's factory creates a processor; this one applies effects directly.
     */
    public Bitmap process(Bitmap frame, long presentationTimeUs, List effects) {
        for (Object effect : effects) {
            frame = ((Effect) effect).apply(frame, presentationTimeUs);
        }
        return frame;
    }
}
