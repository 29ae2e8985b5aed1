/*
 * Finishes whatever an earlier asynchronous step produced, picking one of five branches by kind;
 * the constructor fixes the target and argument for that branch. For a finalized dashcam
 * recording, it records the clip's metadata and subtitle track, trims the device's clips to the
 * storage cap, then starts the next recording if the service is still recording. For a closed
 * processor output, it releases or detaches the surface bound to it. For a recorder failure, it
 * stores the first error and signals completion. The target, argument and accepted value are cast
 * to different types per kind, so each instance must be built with the types its kind expects.
 */
package app.calverel.glue;

import collections.ListCopies;

import app.detect.AppSettings;
import app.detect.ClipMeta;
import app.detect.CrashLog;
import app.detect.SrtFormat;
import app.detect.StoredClip;

import camera.SurfaceEvent;

import concurrent.CompletionSignal;

import encoding.SurfaceEncoder;

import errors.EncodeError;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import output.SurfaceForwarder;

import processing.PreviewProcessor;
import processing.ProcessorOutput;
import processing.SurfaceRenderer;

import app.trips.TripDataStore;

import stream.AudioProcessor;

import threads.ThreadChecks;

import util.PairHolder;
import util.ValueConsumer;

import video.FinalizeEvent;
import video.OutputInfo;
import video.RecordEvent;
import video.RecordingHandle;
import video.VideoRecorder;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Surface;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6;
import com.norlanor.calverel.cam.DashService;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClipFinishedConsumer implements ValueConsumer {
    /**
     * Selects the branch in accept: 0 is a finished recording, 1 and 2 release a processor's
     * surface, 3 detaches an encoder surface, and any other value handles a recorder error.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes target, argument and kind in that order, which is not the order the
     * fields are declared in.
     */
    public ClipFinishedConsumer(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // ValueConsumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                DashService dashService = (DashService) this.target;
                CurrentClip currentClip = (CurrentClip) this.argument;
                RecordEvent recordEvent = (RecordEvent) value;
                // Only a FinalizeEvent is handled; every other record event falls through to the
                // return with no effect.
                if (recordEvent instanceof FinalizeEvent) {
                    FinalizeEvent finalizeEvent = (FinalizeEvent) recordEvent;
                    try {
                        // The handle is closed and the field cleared before anything else, and the
                        // pending clipRollover callback is removed from mainHandler, so no
                        // rollover is still queued once the next recording starts further down.
                        RecordingHandle recordingHandle = dashService.activeRecording;
                        if (recordingHandle != null) {
                            recordingHandle.close();
                        }
                    } catch (Throwable e) {
                        L6.a(e);
                    }
                    dashService.activeRecording = null;
                    dashService.mainHandler.removeCallbacks(dashService.clipRollover);
                    OutputInfo outputInfo = finalizeEvent.output;
                    int errorCode = finalizeEvent.errorCode;
                    Uri outputUri = outputInfo.uri;
                    Intrinsics.checkNotNullExpressionValue(outputUri, "getOutputUri(...)");
                    // An empty output URI means no clip entry is written, but the error-code
                    // logging, storage trimming and restart below still run.
                    if (!outputUri.equals(Uri.EMPTY)) {
                        try {
                            String displayName = currentClip.name;
                            // A locked clip is renamed in MediaStore, e.g. "clip_01.mp4" becomes
                            // "clip_01_LOCKED.mp4"; the suffix is what the trimming pass below
                            // checks for when the stored metadata does not mark a clip locked.
                            if (currentClip.locked) {
                                displayName = StringsKt.replace(displayName, ".mp4", "_LOCKED.mp4", false);
                                try {
                                    ContentResolver contentResolver = dashService.getContentResolver();
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("_display_name", displayName);
                                    contentResolver.update(outputUri, contentValues, null, null);
                                } catch (Throwable e) {
                                    L6.a(e);
                                }
                            }
                            // Size stays 0 when the cursor is null or has no row.
                            Cursor query = dashService.getContentResolver().query(outputUri, new String[]{"_size"}, null, null, null);
                            long size = 0;
                            if (query != null) {
                                // On failure the cursor is closed with the error attached and the
                                // error is rethrown to the outer catch; on success it is closed
                                // after the read.
                                try {
                                    if (query.moveToFirst()) {
                                        size = query.getLong(0);
                                    }
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } catch (Throwable rethrown) {
                                        CloseableKt.closeFinally(query, error);
                                        throw rethrown;
                                    }
                                }
                                query.close();
                            }
                            TripDataStore tripDataStore = dashService.tripStore;
                            // A missing store throws, the catch below passes the error to L6.a,
                            // and the metadata, subtitle and currentClipUri steps are all skipped
                            // for this clip.
                            if (tripDataStore == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("store");
                                throw null;
                            }
                            String uri = outputUri.toString();
                            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                            long startTime = currentClip.startTime;
                            // The end time is the moment the finalize event is handled.
                            long currentTimeMillis = System.currentTimeMillis();
                            boolean locked = currentClip.locked;
                            String trip = currentClip.trip;
                            String note = currentClip.note;
                            String caption = currentClip.caption.toString();
                            Intrinsics.checkNotNullExpressionValue(caption, "toString(...)");
                            ClipMeta clipMeta = new ClipMeta(uri, displayName, startTime, currentTimeMillis, locked, size, trip, note, StringsKt.trim(caption).toString());
                            // Replace any earlier entry for the same clip.
                            Iterable clips = tripDataStore.clips();
                            // Every stored entry with a different uri is kept and the new entry is
                            // appended last, so after the save no other entry shares this clip's
                            // uri.
                            ArrayList others = new ArrayList();
                            for (Object item : clips) {
                                if (!((ClipMeta) item).uri.equals(clipMeta.uri)) {
                                    others.add(item);
                                }
                            }
                            tripDataStore.saveClips(ListCopies.append(others, clipMeta));
                            TripDataStore tripDataStore2 = dashService.tripStore;
                            if (tripDataStore2 != null) {
                                // The subtitle file is named from the display name, which may
                                // already carry the locked suffix, and is written from a copy of
                                // the clip's marks. currentClipUri is set only after both the
                                // metadata and the subtitle writes have succeeded.
                                File subtitleFile = tripDataStore2.subtitleFile(displayName);
                                FilesKt.writeText(subtitleFile, SrtFormat.formatSubtitles(currentClip.startTime, ListCopies.copy(currentClip.marks)), Charsets.UTF_8);
                                dashService.currentClipUri = uri;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("store");
                                throw null;
                            }
                        } catch (Throwable e) {
                            L6.a(e);
                        }
                    }
                    // This runs whether or not a clip was saved. Code 3 is reported as full
                    // storage, any other non-zero code as an early end, and 0 logs nothing.
                    if (errorCode == 3) {
                        AppSettings.log("Phone storage is full — freeing space");
                    } else if (errorCode != 0) {
                        AppSettings.log("Clip ended early (code " + errorCode + ")");
                    }
                    try {
                        // Trimming has its own catch, so a failure while saving metadata above
                        // does not stop it.
                        TripDataStore tripDataStore3 = dashService.tripStore;
                        if (tripDataStore3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("store");
                            throw null;
                        }
                        Iterable storedClips = tripDataStore3.clips();
                        // The map is keyed by uri and sized from the clip count with a floor of
                        // 16. If two entries share a uri, the later one wins.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(storedClips, 10));
                        LinkedHashMap clipsByUri = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Object item : storedClips) {
                            clipsByUri.put(((ClipMeta) item).uri, item);
                        }
                        // Collect every clip of the app on the device; a clip is locked by its metadata or its file name.
                        ArrayList deviceClips = new ArrayList();
                        // The LIKE pattern ends in "%", so clips in subfolders of the app's Movies
                        // folder are included.
                        Cursor query2 = dashService.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_size", "date_added", "_display_name"}, "relative_path LIKE ?", new String[]{"Movies/Sample Calverel%"}, null);
                        if (query2 != null) {
                            try {
                                while (query2.moveToNext()) {
                                    String uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, query2.getLong(0)).toString();
                                    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                                    long clipSize = query2.getLong(1);
                                    // date_added is in seconds, so 1000 becomes 1,000,000 ms.
                                    long addedMillis = query2.getLong(2) * 1000;
                                    ClipMeta clipMeta2 = (ClipMeta) clipsByUri.get(uri);
                                    // A clip counts as locked when its stored metadata says so;
                                    // otherwise only a case-sensitive "_LOCKED" in its display
                                    // name makes it locked. A clip with no stored metadata, named
                                    // "clip_02.mp4", is therefore unlocked.
                                    boolean clipLocked = true;
                                    if (!(clipMeta2 != null && clipMeta2.locked)) {
                                        String string = query2.getString(3);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        clipLocked = StringsKt.contains(string, "_LOCKED", false);
                                    }
                                    deviceClips.add(new StoredClip(uri, clipSize, addedMillis, clipLocked));
                                }
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    CloseableKt.closeFinally(query2, error);
                                    throw rethrown;
                                }
                            }
                            query2.close();
                        }
                        // Delete the clips that exceed the configured storage cap.
                        TripDataStore tripDataStore4 = dashService.settings;
                        if (tripDataStore4 != null) {
                            // The default cap of 8 gives 8 × 1,000,000,000 = 8,000,000,000 bytes,
                            // in decimal gigabytes. The product is computed as a long, so large
                            // caps do not overflow int. Each clip that CrashLog.trimToBudget
                            // returns is deleted.
                            for (Object item : CrashLog.trimToBudget(((SharedPreferences) tripDataStore4.prefs).getInt("capGb", 8) * 1000000000L, deviceClips)) {
                                StoredClip storedClip = (StoredClip) item;
                                try {
                                    // The MediaStore row is deleted first and then the store
                                    // entry. Each clip has its own catch, so a failed deletion
                                    // does not go on to its store removal.
                                    dashService.getContentResolver().delete(Uri.parse(storedClip.id), null, null);
                                    TripDataStore tripDataStore5 = dashService.tripStore;
                                    if (tripDataStore5 != null) {
                                        tripDataStore5.removeClip(storedClip.id);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("store");
                                        throw null;
                                    }
                                } catch (Throwable e) {
                                    L6.a(e);
                                }
                            }
                        } else {
                            // Missing settings throw to the outer catch, so no clip is deleted.
                            Intrinsics.throwUninitializedPropertyAccessException("st");
                            throw null;
                        }
                    } catch (Throwable e) {
                        L6.a(e);
                    }
                    // The next clip starts only while the service's recording flag is still set.
                    // Stopping recording therefore ends the chain here.
                    if (dashService.recording) {
                        dashService.startRecording();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // The output is closed first. Its surface is released only if the output was still
                // mapped, and removing the mapping means a repeat event for the same output
                // releases nothing.
                PreviewProcessor previewProcessor = (PreviewProcessor) this.target;
                ProcessorOutput processorOutput = (ProcessorOutput) this.argument;
                SurfaceEvent surfaceEvent = (SurfaceEvent) value;
                processorOutput.close();
                Surface surface = (Surface) previewProcessor.outputSurfaces.remove(processorOutput);
                if (surface != null) {
                    SurfaceRenderer renderer = previewProcessor.renderer;
                    // Before release, the renderer's initialized flag and its GL thread are passed
                    // to ThreadChecks.
                    ThreadChecks.checkFlag((AtomicBoolean) renderer.initialized, true);
                    ThreadChecks.checkThread((Thread) renderer.glThread);
                    renderer.release(surface, true);
                    return;
                }
                return;
            case 2:
                // Same steps as kind 1, applied to the AudioProcessor's own surface map and
                // renderer.
                AudioProcessor audioProcessor = (AudioProcessor) this.target;
                ProcessorOutput processorOutput2 = (ProcessorOutput) this.argument;
                SurfaceEvent surfaceEvent2 = (SurfaceEvent) value;
                processorOutput2.close();
                Surface surface2 = (Surface) audioProcessor.outputSurfaces.remove(processorOutput2);
                if (surface2 != null) {
                    SurfaceRenderer renderer2 = audioProcessor.renderer;
                    ThreadChecks.checkFlag((AtomicBoolean) renderer2.initialized, true);
                    ThreadChecks.checkThread((Thread) renderer2.glThread);
                    renderer2.release(surface2, true);
                    return;
                }
                return;
            case 3:
                SurfaceForwarder surfaceForwarder = (SurfaceForwarder) this.target;
                ProcessorOutput processorOutput3 = (ProcessorOutput) this.argument;
                SurfaceEvent surfaceEvent3 = (SurfaceEvent) value;
                processorOutput3.close();
                PairHolder pairHolder = surfaceForwarder.pendingOutput;
                // The output is compared by identity. Only the output currently pending stops the
                // encoder and detaches its surface, and pendingOutput is cleared so a later event
                // for the same output does nothing more.
                if (pairHolder != null && pairHolder.first == processorOutput3) {
                    SurfaceEncoder surfaceEncoder = surfaceForwarder.encoder;
                    Surface surface3 = (Surface) pairHolder.second;
                    Objects.requireNonNull(surface3);
                    surfaceEncoder.stop();
                    surfaceEncoder.surfaceInput.detach(surface3);
                    surfaceForwarder.pendingOutput = null;
                    return;
                }
                return;
            default:
                VideoRecorder videoRecorder = (VideoRecorder) this.target;
                CompletionSignal completionSignal = (CompletionSignal) this.argument;
                Throwable error = (Throwable) value;
                // Only the first error is kept; while videoRecorder.error is set, later errors are
                // ignored. An EncodeError sets state 5 and any other error state 6. The error is
                // stored before onFailure runs, and the signal then completes with null.
                if (videoRecorder.error == null) {
                    if (error instanceof EncodeError) {
                        videoRecorder.setState(5);
                    } else {
                        videoRecorder.setState(6);
                    }
                    videoRecorder.error = error;
                    videoRecorder.onFailure();
                    completionSignal.complete(null);
                    return;
                }
                return;
        }
    }
}
