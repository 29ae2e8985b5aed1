// Stand-in for Media3's Transformer under its other renamed name, transform.ClipTransformer.
package transform;

import android.content.Context;
import android.os.Looper;

import effect.FrameProcessorFactory;
import kit.ImageSaveRequest;
import mediautil.TaskScheduler;
import mux.MuxerOptions;

public final class ClipTransformer extends ImageCaptureSession {
    public ClipTransformer(Context context, OutputRequest request, TaskScheduler listeners, MuxerOptions assetLoader, FrameProcessorFactory frameProcessorFactory, EncoderFactory encoderFactory, ImageSaveRequest muxerFactory, Looper looper) {
        super(context, request, listeners, assetLoader, frameProcessorFactory, encoderFactory, muxerFactory, looper);
    }
}
