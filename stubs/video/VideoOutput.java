// Stand-in for CameraX VideoCapture<Recorder> under its renamed name: feeds the camera's frames to the recorder.
package video;

import android.graphics.Bitmap;

import cam.UseCase;

import camimpl.UseCaseConfig;

import overlay.OverlayEffect;

import recorder.VideoRecorder;

public class VideoOutput extends UseCase {
    private final VideoRecorder recorder;

    protected VideoOutput(VideoRecorder recorder) {
        super(UseCaseConfig.EMPTY);
        this.recorder = recorder;
    }

    public static VideoOutput withOutput(VideoRecorder recorder) {
        return new VideoOutput(recorder);
    }

    public VideoRecorder getOutput() {
        return recorder;
    }

    @Override
    protected int effectTarget() {
        return OverlayEffect.VIDEO_CAPTURE;
    }

    @Override
    protected void onFrame(Bitmap frame, long timestampNanos) {
        recorder.onFrame(frame, timestampNanos);
    }

    /** Unbinding ends a recording in progress with ERROR_SOURCE_INACTIVE. */
    @Override
    protected void onDetached() {
        recorder.onSourceInactive();
    }
}
