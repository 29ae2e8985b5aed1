/*
 * Optionally scans a span of a video for plate-like text before handing off to a transcode task.
 * When scanFrames is set, it grabs a frame every 500 ms from startMs up to endMs and runs text
 * recognition on it. It keeps the bounding boxes of lines that pass the plate check, scales them
 * to fractions of the frame size and stores them in a TripDataStore under the frame's offset from
 * startMs. Progress is posted to the UI thread after each step. It then posts a VideoTranscodeTask
 * with the boxes, or with null when scanning was skipped.
 */
package app.plate;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.norlanor.calverel.ui.MainActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import support.TaskAwaiter;

import app.detect.PlateTextUtils;

import base.Failure;

import collections.CollectionsUtil;

import functions.NoArgFunction;

import app.trips.TripDataStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FrameTextScanner implements NoArgFunction {
    public final boolean scanFrames;
    public final MainActivity activity;
    public final Uri videoUri;
    public final long startMs;
    public final long endMs;
    public final UploadViewModel progressReporter;
    public final VideoInfo sink;
    /**
     * Passed on untouched to VideoTranscodeTask; this class never calls it.
     */
    public final LargeFileGuard continuation;

    public FrameTextScanner(boolean scanFrames, MainActivity activity, Uri videoUri, long startMs, long endMs, UploadViewModel progressReporter, VideoInfo sink, LargeFileGuard continuation) {
        this.scanFrames = scanFrames;
        this.activity = activity;
        this.videoUri = videoUri;
        this.startMs = startMs;
        this.endMs = endMs;
        this.progressReporter = progressReporter;
        this.sink = sink;
        this.continuation = continuation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        final TripDataStore trackData;
        if (scanFrames) {
            // The status update is queued before any frame is decoded.
            activity.runOnUiThread(new StatusTextTask(progressReporter, 1));
            final VideoMetadataReader videoMetadataReader = (VideoMetadataReader) this.activity.metadataReader.getValue();
            Intrinsics.checkNotNull(this.videoUri);
            videoMetadataReader.getClass();
            trackData = new TripDataStore(12);
            final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                // The data source must be set before any frame is grabbed; the finally block below
                // releases the retriever even if the loop throws.
                mediaMetadataRetriever.setDataSource(videoMetadataReader.context, videoUri);
                // Samples one frame every 500 ms and records the boxes of plate-like text.
                for (long currentPosition = this.startMs; currentPosition < this.endMs; currentPosition += 500L) {
                    // Frame times are in microseconds: a position of 1500 ms becomes 1,500,000 us.
                    // The frame is scaled to fit within 1280 by 1280.
                    final long positionUs = 1000 * currentPosition;
                    Object frame;
                    try {
                        frame = mediaMetadataRetriever.getScaledFrameAtTime(positionUs, 3, 1280, 1280);
                    } catch (Throwable e) {
                        frame = L6.a(e);
                    }
                    // A failed grab becomes null, so that position stores no boxes but still
                    // reports progress.
                    if (frame instanceof Failure) {
                        frame = null;
                    }
                    final Bitmap bitmap = (Bitmap) frame;
                    if (bitmap != null) {
                        Object recognized;
                        try {
                            final List<Text.TextBlock> textBlocks = TaskAwaiter.await(
                                    videoMetadataReader.recognizer.process(InputImage.fromBitmap(bitmap, 0)))
                                    .getTextBlocks();
                            Intrinsics.checkNotNullExpressionValue(textBlocks, "getTextBlocks(...)");
                            final ArrayList<Text.Line> allLines = new ArrayList<>();
                            recognized = allLines;
                            for (final Text.TextBlock textBlock : textBlocks) {
                                final List<Text.Line> lines = textBlock.getLines();
                                Intrinsics.checkNotNullExpressionValue(lines, "getLines(...)");
                                CollectionsUtil.addAll(allLines, lines);
                            }
                        } catch (Throwable e) {
                            recognized = L6.a(e);
                        }
                        // A recognition failure becomes an empty list, so the frame still stores
                        // an empty box list at its offset.
                        if (recognized instanceof Failure) {
                            recognized = EmptyList.INSTANCE;
                        }
                        final List<Text.Line> lineList = (List<Text.Line>) recognized;
                        // Keys are relative to the span start: startMs 10000 and position 11500
                        // give 1500.
                        final long offsetMs = currentPosition - this.startMs;
                        final ArrayList<Text.Line> plateLines = new ArrayList<>();
                        for (final Text.Line line : lineList) {
                            final Set noiseWords = PlateTextUtils.noiseWords;
                            final String text = line.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                            if (PlateTextUtils.isPlausiblePlate(text)) {
                                plateLines.add(line);
                            }
                        }
                        final ArrayList<Rect> boxes = new ArrayList<>();
                        for (final Text.Line line : plateLines) {
                            final Rect boundingBox = line.getBoundingBox();
                            // Lines that report no bounding box are dropped.
                            if (boundingBox != null) {
                                boxes.add(boundingBox);
                            }
                        }
                        // Dividing by the bitmap size makes the boxes independent of the decoded
                        // resolution: left 320 on a 1280-wide frame becomes 0.25.
                        final ArrayList<RectF> scaledBoxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(boxes, 10));
                        for (final Rect rect : boxes) {
                            scaledBoxes.add(
                                    new RectF(
                                            (float) rect.left / bitmap.getWidth(),
                                            (float) rect.top / bitmap.getHeight(),
                                            (float) rect.right / bitmap.getWidth(),
                                            (float) rect.bottom / bitmap.getHeight()
                                    )
                            );
                        }
                        trackData.putBoxes(offsetMs, scaledBoxes);
                        // Recycled only after the width and height reads above.
                        bitmap.recycle();
                    }
                    // Elapsed fraction of the span, passed to Z7.b together with 0 and 1. For
                    // example, position 2000 in 1000..3000 gives 0.5. The loop only runs while
                    // endMs exceeds startMs, so the divisor is never zero here.
                    final float progress = Z7.b((float) (currentPosition - this.startMs) / (this.endMs - this.startMs), 0.0f, 1.0f);
                    this.activity.runOnUiThread(new ProgressTask(this.progressReporter, progress));
                }
            } finally {
                try {
                    mediaMetadataRetriever.release();
                } catch (java.io.IOException e) {
                    // release can throw IOException; it is rethrown wrapped in
                    // UncheckedIOException because invoke declares no checked exceptions.
                    throw new java.io.UncheckedIOException(e);
                }
            }
        } else {
            // Without scanning there is no track data, and the transcode task receives null.
            trackData = null;
        }
        // Posted in both branches, carrying the same span, sink and continuation that this task
        // was given.
        this.activity.runOnUiThread(new VideoTranscodeTask(this.progressReporter, scanFrames, this.activity, videoUri, this.sink, this.startMs, this.endMs, trackData, this.continuation));
        return Unit.INSTANCE;
    }
}
