/*
 * Builds and starts an export of one clip. The export trims the source Uri to the startMs to endMs
 * range, encodes video as video/avc and writes it to feed_post.mp4 in the cache directory. When a
 * trip data store is present, frames are first scaled to at most 1280 wide and then overlaid by a
 * FrameBitmapRenderer that draws into a 180-pixel-wide bitmap. The finished file reaches
 * VideoReadyHandler through a ClipFile listener, and the running transformer is handed to a
 * DispatchTask together with OverlayAlphaHandler. run must be called on a thread that has a
 * Looper, because the transformer is bound to it.
 */
package app.plate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;

import androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder;

import com.norlanor.calverel.ui.MainActivity;

import app.trips.EventDispatcher;
import app.trips.TripDataStore;
import collect.ResultList;
import collect.ResultSource;
import collect.ResultUtil;
import effect.CompositorSettings;
import effect.FrameProcessorFactory;
import effect.OverlayEffect;
import effect.ScaleEffect;
import kit.ImageSaveRequest;
import kotlin.collections.EmptyList;
import media.ClipItem;
import media.ClipMetadata;
import media.ClipSource;
import media.ClippingBuilder;
import media.ClippingConfig;
import media.ClippingProps;
import media.LiveConfig;
import media.LiveConfigBuilder;
import media.MimeTypeUtil;
import media.RequestInfo;
import mediautil.Checks;
import mediautil.Clock;
import mediautil.TaskScheduler;
import mediautil.TimeUtil;
import mux.MuxerOptions;
import progress.ProgressHolder;
import transform.CaptureRequestInfo;
import transform.ClipTransformer;
import transform.EditedClip;
import transform.EditedClipSequence;
import transform.Effects;
import transform.EncoderFactory;
import transform.EncoderSettings;
import transform.ListenerEvents;
import transform.OutputRequest;
import transform.OutputWriter;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Transcodes the chosen range of the clip to H.264 into feed_post.mp4, optionally drawing the plate overlay on every frame. */
public final class VideoTranscodeTask implements Runnable {
    public final UploadViewModel model;
    /**
     * Chooses the status text and is passed to both handlers; whether the overlay effects are
     * added depends on trackStore instead.
     */
    public final boolean coverPlates;
    public final MainActivity activity;
    public final Uri uri;
    public final VideoInfo info;
    /**
     * Range start in milliseconds; its converted microsecond value must be non-negative, or
     * checkArgument throws.
     */
    public final long startMs;
    /**
     * Range end; its converted value must be non-negative or exactly Long.MIN_VALUE.
     */
    public final long endMs;
    /**
     * Optional; null, or a zero width, leaves the clip without scaling or overlay.
     */
    public final TripDataStore trackStore;
    /**
     * Not used here directly; it is handed to VideoReadyHandler.
     */
    public final ProgressListener listener;

    public VideoTranscodeTask(UploadViewModel uploadViewModel, boolean coverPlates, MainActivity mainActivity, Uri uri, VideoInfo videoInfo, long startMs, long endMs, TripDataStore tripDataStore, ProgressListener progressListener) {
        this.model = uploadViewModel;
        this.coverPlates = coverPlates;
        this.activity = mainActivity;
        this.uri = uri;
        this.info = videoInfo;
        this.startMs = startMs;
        this.endMs = endMs;
        this.trackStore = tripDataStore;
        this.listener = progressListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Float one = 1.0F;
        boolean cover = this.coverPlates;
        String title = cover ? "Covering plates…" : "Preparing video…";
        UploadViewModel uploadViewModel = this.model;
        uploadViewModel.message.setValue(title);
        // The reader supplies the context for the cache directory and the main handler that later
        // receives the DispatchTask.
        VideoMetadataReader metadataReader = (VideoMetadataReader) this.activity.metadataReader.getValue();
        Uri uri = this.uri;
        OverlayAlphaHandler alphaHandler = new OverlayAlphaHandler(uploadViewModel, cover);
        ProgressListener progressListener = this.listener;
        VideoReadyHandler exportDone = new VideoReadyHandler(uploadViewModel, progressListener, cover);
        VideoInfo videoInfo = this.info;
        int height = videoInfo.height;
        int width = videoInfo.width;
        Context context = metadataReader.context;
        File cacheDir = context.getCacheDir();
        File file = new File(cacheDir, "feed_post.mp4");
        // Removes the output of a previous run before the export writes to the same path.
        file.delete();
        List emptyList = Collections.EMPTY_LIST;
        ResultList resultList = ResultList.EMPTY;
        LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        ClippingBuilder clipping = new ClippingBuilder();
        long startUs = TimeUtil.msToUs(this.startMs);
        Checks.checkArgument(startUs >= 0L);
        clipping.startUs = startUs;
        long endUs = TimeUtil.msToUs(this.endMs);
        Checks.checkArgument(endUs == Long.MIN_VALUE || endUs >= 0L);
        clipping.endUs = endUs;
        ClippingBuilder clippingCopy = new ClippingConfig(clipping).toBuilder();
        ClipSource clipSource = new ClipSource(uri, null, null, emptyList, resultList, TimeUtil.TIME_UNSET);
        ClippingProps clippingProps = new ClippingProps(clippingCopy);
        LiveConfig liveConfig = new LiveConfig(liveBuilder);
        ClipMetadata clipMetadata = ClipMetadata.EMPTY;
        ClipItem clipItem = new ClipItem("", clippingProps, clipSource, liveConfig, clipMetadata, requestInfo);
        ArrayList videoEffects = new ArrayList();
        TripDataStore tripDataStore = this.trackStore;
        // width > 0 also keeps both divisions below from dividing by zero.
        if (tripDataStore != null && width > 0) {
            // Keeps the video's aspect ratio in a 180-wide bitmap, e.g. 1920x1080 gives 1080 * 180
            // / 1920 = 101.25, cast down to 101.
            int overlayHeight = (int) (height * 180.0F / width);
            // Clamped because a very wide video would round down to 0, and Bitmap.createBitmap
            // rejects a zero height.
            if (overlayHeight < 1) {
                overlayHeight = 1;
            }
            HashMap hashMap = new HashMap();
            Bitmap overlayBitmap = Bitmap.createBitmap(180, overlayHeight, Bitmap.Config.ARGB_8888);
            Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(-266330072);
            Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(-11513760);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(1.0f);
            Float zero = 0.0F;
            Pair pair = Pair.create(zero, zero);
            Pair pair1 = Pair.create(zero, zero);
            Pair.create(one, one);
            Pair pair3 = Pair.create(one, one);
            EventDispatcher overlaySettings = new EventDispatcher(pair, pair1, pair3, 4);
            FrameBitmapRenderer renderer = new FrameBitmapRenderer(tripDataStore, overlayBitmap, hashMap, overlayHeight, fillPaint, strokePaint, overlaySettings);
            // Caps the output width at 1280 and derives the height with integer math: 1920x1080
            // becomes 1280 x (1080 * 1280 / 1920) = 1280 x 720, while narrower videos keep their
            // size.
            int outputWidth = width > 1280 ? 1280 : width;
            videoEffects.add(ScaleEffect.fit(outputWidth, (height * outputWidth) / width));
            ResultList overlays = ResultUtil.of(renderer);
            videoEffects.add(new OverlayEffect(overlays));
        }
        EmptyList noEffects = EmptyList.INSTANCE;
        // The first list is left empty; only the second carries the effects built above.
        Effects effects = new Effects(noEffects, videoEffects);
        EditedClip editedClip = new EditedClip(clipItem, false, false, TimeUtil.TIME_UNSET, -2147483647, effects);
        EncoderFactory encoderBuilder = new EncoderFactory(context);
        encoderBuilder.videoSettings = new EncoderSettings(4000000, -1, -1, false);
        EncoderFactory encoderFactory = new EncoderFactory(encoderBuilder);
        Context applicationContext = context.getApplicationContext();
        MuxerOptions muxerOptions = new MuxerOptions(11, false);
        FrameProcessorFactory frameProcessor = new DefaultVideoFrameProcessor$Factory$Builder().build();
        applicationContext.getApplicationContext();
        ImageSaveRequest imageSaveRequest = new ImageSaveRequest(24);
        // Uses the calling thread's looper and falls back to the main looper. With that fallback
        // the thread check further down throws, because the caller then has no looper of its own.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        ListenerEvents listenerEvents = new ListenerEvents();
        Clock clock = Clock.DEFAULT;
        TaskScheduler listeners = new TaskScheduler(looper, clock, listenerEvents);
        String mimeType = MimeTypeUtil.normalize("video/avc");
        Checks.checkArgumentMessage(MimeTypeUtil.isVideo(mimeType), "Not a video MIME type: " + mimeType);
        // Registered before the transformer is built, so the finished file is delivered to
        // VideoReadyHandler.
        listeners.add(new ClipFile(exportDone, file));
        String sampleMimeType;
        if (mimeType != null) {
            sampleMimeType = MimeTypeUtil.normalize(mimeType);
            Checks.checkArgumentMessage(sampleMimeType == null || MimeTypeUtil.isVideo(sampleMimeType), "Not a video MIME type: " + sampleMimeType);
        } else {
            sampleMimeType = null;
        }
        OutputRequest outputRequest = new OutputRequest(-1, 0, null, sampleMimeType);
        if (sampleMimeType != null) {
            int trackType = MimeTypeUtil.trackTypeOf(sampleMimeType);
            // Throws if the muxer options do not list video/avc among the supported types for its
            // track type.
            Checks.checkStateMessage(((MuxerOptions) imageSaveRequest.options).supportedMimeTypes(trackType).contains(sampleMimeType), "Unsupported sample MIME type ".concat(sampleMimeType));
        }
        ClipTransformer transformer = new ClipTransformer(applicationContext, outputRequest, listeners, muxerOptions, frameProcessor, encoderFactory, imageSaveRequest, looper);
        String absolutePath = file.getAbsolutePath();
        EditedClip[] otherItems = new EditedClip[0];
        EditedClipSequence sequence = new EditedClipSequence(editedClip, otherItems);
        EditedClipSequence[] otherSequences = new EditedClipSequence[0];
        ResultSource sequences = new ResultSource(4);
        sequences.add(sequence);
        sequences.addAll(otherSequences);
        AbstractCollection builtSequences = sequences.build();
        // One sequence holding the single edited clip is always added above, so this check passes
        // here.
        Checks.checkArgumentMessage(!builtSequences.isEmpty(), "The composition must contain at least one EditedMediaItemSequence.");
        ResultUtil sequenceList = ResultUtil.copyOf(builtSequences);
        Effects noCompositionEffects = Effects.NONE;
        CompositorSettings compositorSettings = CompositorSettings.DEFAULT;
        CaptureRequestInfo compositionInfo = new CaptureRequestInfo(sequenceList, compositorSettings, noCompositionEffects, false, false);
        // The transformer may only be driven from the thread whose looper it was built with.
        if (Looper.myLooper() != transformer.looper) {
            throw new IllegalStateException("Transformer is accessed on the wrong thread.");
        }
        transformer.composition = compositionInfo;
        transformer.outputPath = absolutePath;
        // Clears progress from any earlier export before the new one starts.
        transformer.progressState.reset();
        long delay = transformer.maxDelayMs;
        ImageSaveRequest mainFactory = transformer.mainFactory;
        ImageSaveRequest auxFactory = transformer.auxFactory;
        // Starts the export with the output path and the transformer's own factories; the finished
        // file is reported through the ClipFile listener registered earlier.
        transformer.startExport(compositionInfo, new OutputWriter(absolutePath, mainFactory, auxFactory, 0, null, delay), transformer.auxFactory, 0L);
        ProgressHolder outcome = new ProgressHolder();
        // Posted on the reader's main handler with a fresh ProgressHolder and alphaHandler, after
        // which run returns.
        metadataReader.mainHandler.post(new DispatchTask(transformer, outcome, alphaHandler, metadataReader, 0));
    }
}
