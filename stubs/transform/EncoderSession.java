// Stand-in for Media3's TransformerInternal (renamed transform.EncoderSession): runs one export and reports its progress.
package transform;

import android.graphics.Bitmap;
import android.os.Handler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import media.ClippingConfig;
import mux.FrameContainer;

public final class EncoderSession implements Runnable {
    /** Transformer.PROGRESS_STATE_NOT_STARTED, WAITING_FOR_AVAILABILITY, AVAILABLE, UNAVAILABLE. */
    public static final int NOT_STARTED = 0;
    public static final int WAITING = 1;
    public static final int AVAILABLE = 2;

    public final Object progressLock = new Object();
    public int progressState = NOT_STARTED;
    /** Percent of the frames written. */
    public int progressValue;
    public volatile boolean released;

    public final ImageCaptureSession transformer;
    public final CaptureRequestInfo composition;
    public final OutputWriter writer;
    private final Handler handler;

    public EncoderSession(ImageCaptureSession transformer, CaptureRequestInfo composition, OutputWriter writer) {
        this.transformer = transformer;
        this.composition = composition;
        this.writer = writer;
        this.handler = new Handler(transformer.looper);
    }

    public void start() {
        synchronized (progressLock) {
            progressState = WAITING;
        }
        new Thread(this, "Transformer:Internal").start();
    }

    @Override
    public void run() {
        ExportResult result = transformer.progressState;
        try {
            export(result);
            result.fileSizeBytes = new File(writer.outputPath).length();
            handler.post(() -> end(result, null));
        } catch (Exception e) {
            writer.abandon();
            handler.post(() -> end(result, e));
        }
    }

    /** Reads every clip of the first sequence, keeps its clipping window, runs the effects on each frame and writes it. */
    private void export(ExportResult result) throws IOException {
        // Only the first sequence is read, and no audio is read or written, so no audioProcessors
        // are ever applied; Media3's Transformer exports the audio tracks too.
        EditedClipSequence sequence = (EditedClipSequence) composition.sequences.get(0);
        List<FrameContainer> inputs = new ArrayList<>();
        List<int[]> windows = new ArrayList<>();
        int total = 0;
        for (EditedClip clip : sequence.items) {
            FrameContainer input = FrameContainer.read(transformer.context, clip.item.source.uri);
            int[] window = window(input, clip.item.clipping);
            inputs.add(input);
            windows.add(window);
            total += window[1] - window[0];
        }
        long offsetUs = 0;
        int written = 0;
        for (int c = 0; c < inputs.size(); c++) {
            FrameContainer input = inputs.get(c);
            EditedClip clip = sequence.items.get(c);
            ClippingConfig clipping = clip.item.clipping;
            long startUs = clipping.startUs;
            long endUs = clipping.endUs == Long.MIN_VALUE ? input.durationUs : Math.min(clipping.endUs, input.durationUs);
            for (int i = windows.get(c)[0]; i < windows.get(c)[1]; i++) {
                // Times in the output, and the ones the effects see, count from the window's start.
                long timeUs = Math.max(0, input.timesUs.get(i) - startUs);
                Bitmap frame = input.frame(i);
                if (frame == null) {
                    throw new IOException("Undecodable frame " + i + " in " + clip.item.source.uri);
                }
                frame = transformer.frameProcessorFactory.process(frame, timeUs, clip.effects.videoEffects);
                frame = transformer.frameProcessorFactory.process(frame, timeUs, composition.effects.videoEffects);
                writer.writeFrame(offsetUs + timeUs, frame);
                written++;
                synchronized (progressLock) {
                    progressState = AVAILABLE;
                    progressValue = written * 100 / Math.max(1, total);
                }
            }
            offsetUs += Math.max(0, endUs - startUs);
        }
        writer.finish();
        result.durationMs = offsetUs / 1000;
        result.videoFrameCount = written;
    }

    /** The frames [first, last) whose time falls in the clipping window. */
    private static int[] window(FrameContainer input, ClippingConfig clipping) {
        int first = 0;
        while (first < input.size() && input.timesUs.get(first) < clipping.startUs) {
            first++;
        }
        int last = first;
        while (last < input.size() && (clipping.endUs == Long.MIN_VALUE || input.timesUs.get(last) < clipping.endUs)) {
            last++;
        }
        return new int[] {first, last};
    }

    /** On the transformer's looper: the export is over, so the transformer has no session and the listeners hear the outcome. */
    private void end(ExportResult result, Exception error) {
        released = true;
        if (transformer.encoderSession == this) {
            transformer.encoderSession = null;
        }
        if (error == null) {
            transformer.listeners.sendEvent(listener -> ((ExportListener) listener).onCompleted(composition, result));
        } else {
            transformer.listeners.sendEvent(listener -> ((ExportListener) listener).onError(composition, result, error));
        }
    }
}
