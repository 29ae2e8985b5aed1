package app.capture

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.ToneGenerator
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.LongSparseArray
import android.util.Size
import android.view.Surface
import androidx.core.content.FileProvider
import audio.AudioSourceException
import callbacks.ArgsConsumer
import callbacks.ResultCallback
import callbacks.SessionListener
import camera.CaptureOutcome
import camera.CapturedFrame
import camera.FrameAnalyzer
import camera.SurfaceEvent
import camera.SurfaceRequestItem
import camerastate.ActiveUseCaseGroup
import camerastate.CaptureSessionHandle
import camerastate.UseCaseGroup
import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6
import com.google.android.gms.internal.mlkit_vision_internal_vkp.v7
import com.norlanor.calverel.cam.DashService
import com.norlanor.calverel.ui.MainActivity
import concurrency.PendingResult
import consumers.EventConsumer
import dualprocessing.DualProcessor
import dualprocessing.DualSurfaceHandler
import functions.NullaryAction
import functions.PairAction
import functions.UnaryAction
import futures.ChainedFuture
import glutil.GlChecks
import helpers.LabelResolver
import helpers.OverlayTask
import helpers.ReportBuilder
import helpers.SignInState
import helpers.UiTask
import logging.LogUtil
import media.EventFactory
import media.MediaTimeline
import mediautil.Checks
import mediautil.EventPayload
import model.Detection
import model.DetectionLog
import model.LocationSample
import model.Profile
import model.ReportRequest
import outcome.ResultChecks
import outcome.ResultFailure
import player.ConcatTimeline
import player.PlaybackInfoUpdate
import player.PlaybackState
import player.PlayerCore
import player.SourceHolder
import player.TripleArgRunnable
import processing.DefaultProcessor
import processing.OutputSurface
import processing.SurfaceResultHandler
import provider.CameraProviderRef
import recording.AudioErrorRelay
import recording.OutputListener
import recording.RecorderCore
import recording.RecordingEvent
import recording.RecordingSession
import recording.SurfaceSink
import seeking.NoSeekIndex
import seeking.SeekIndex
import source.ProgressiveSource
import sparse.TrackBuffer
import transform.TransformCallback
import video.VideoOutput
import wrappers.TargetHolder
import java.io.File
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import processing.GlRenderer

/**
 * Runs one of many small tasks, chosen by kind. first and second are untyped and are cast
 * differently for each kind, so a caller must pass the pair of types its kind expects or run
 * throws ClassCastException. Any kind above 28 falls through to the audio error branch.
 */
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Runnable {

    /**
     * This creates a kind 3 task, which delivers the future's result to callback. The service
     * argument is not stored.
     */
    constructor(callback: ResultCallback, service: DashService, future: PendingResult) : this(callback, future, 3)

    override fun run() {
        when (kind) {
            0 -> {
                val host = first as ListenerHost
                val payload = second as EventPayload
                host.listeners.dispatch(EventFactory.create(payload))
            }
            1 -> {
                val handler = first as FailureHandler
                val task = second as PendingTask
                try {
                    task.run()
                } catch (e: Exception) {
                    handler.onFailure(e)
                }
            }
            2 -> {
                val player = first as PlayerCore
                val update = second as PlaybackInfoUpdate
                var reportDiscontinuity = true
                var discontinuityWindowStartUs = -9223372036854775807L
                // This update's acks are subtracted first. The rest of the update is applied only
                // when no acks remain, so earlier updates only record a pending discontinuity and
                // its reason.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (remainingAcks == 0) {
                    val newTimeline = (update.playbackInfo as PlaybackState).timeline
                    // When the timeline goes from non-empty to empty, the masking position resets
                    // to window -1 at 0 ms.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val timelines = (newTimeline as ConcatTimeline).children.asList()
                        // The concatenated timeline must have exactly one child per source holder,
                        // in the same order; any other count fails checkState.
                        Checks.checkState(timelines.size == player.mediaSourceHolders.size)
                        for (i in timelines.indices) {
                            (player.mediaSourceHolders.get(i) as SourceHolder).timeline = timelines[i] as MediaTimeline
                        }
                    }
                    if (player.pendingDiscontinuity) {
                        // A jump that lands on the current period at the current position is not
                        // reported.
                        if ((update.playbackInfo as PlaybackState).periodId == player.playbackInfo.periodId &&
                            (update.playbackInfo as PlaybackState).discontinuityStartUs == player.playbackInfo.positionUs
                        ) {
                            reportDiscontinuity = false
                        }
                        if (reportDiscontinuity) {
                            // For content periods, the start is moved from period time to window
                            // time. For example, a start of 2_000_000 µs in a period whose
                            // positionInWindowUs is 500_000 gives 2_500_000. Ad periods and empty
                            // timelines keep the raw start.
                            if (!newTimeline.isEmpty() && !(update.playbackInfo as PlaybackState).periodId.isAd()) {
                                val state = update.playbackInfo as PlaybackState
                                val periodId = state.periodId
                                val startUs = state.discontinuityStartUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                newTimeline.getPeriodByUid(periodUid, period)
                                discontinuityWindowStartUs = startUs + period.positionInWindowUs
                            } else {
                                discontinuityWindowStartUs = (update.playbackInfo as PlaybackState).discontinuityStartUs
                            }
                        }
                    } else {
                        reportDiscontinuity = false
                        discontinuityWindowStartUs = -9223372036854775807L
                    }
                    // The pending flag is cleared whether or not the jump was reported. The
                    // pending reason is left in place.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        update.playbackInfo as PlaybackState,
                        1,
                        reportDiscontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityWindowStartUs,
                    )
                }
            }
            3 -> {
                val callback = first as ResultCallback
                val future: Future<*> = second as PendingResult
                // If get or the cast throws, the value returned by L6.a becomes the result.
                val result: Any? = try {
                    (future.get() as CaptureOutcome).value
                } catch (e: Throwable) {
                    L6.a(e)
                }
                // A failed lookup is reported as false
                callback.deliver(if (result is ResultFailure) false else result)
            }
            4 -> {
                val action = first as UnaryAction
                val bitmap = second as Bitmap
                action.call(bitmap)
            }
            5 -> {
                val service = first as DashService
                val task = second as OverlayTask
                val pending = service.activeOverlay
                // activeOverlay is cleared only if it still holds this task, so an overlay set
                // after this task stays in place. finish runs in both cases.
                if ((if (pending != null) pending.first as PairAction? else null) === task) {
                    service.activeOverlay = null
                }
                task.finish(null, null)
            }
            6 -> {
                val service = first as DashService
                val detection = second as Detection
                // Once the service is stopped, detections are dropped completely: nothing is
                // logged, played or vibrated.
                if (!service.stopped) {
                    DetectionLog.record(detection)
                    val currentTimeMillis = System.currentTimeMillis()
                    DetectionLog.lastSeen.update(currentTimeMillis)
                    // alertCount counts only detections seen while recording, but the log and the
                    // last-seen time are updated in any case.
                    if (service.recording) {
                        service.stats.alertCount++
                    }
                    // The tone needs both "sound" and "pedSound", and each defaults to true.
                    // Failures while playing are caught, so the vibration below still runs.
                    if (detection.label == "pedestrian") {
                        if ((service.st.value as SharedPreferences).getBoolean("sound", true)) {
                            if ((service.st.value as SharedPreferences).getBoolean("pedSound", true)) {
                                try {
                                    val value = service.toneGenerator.value as ToneGenerator?
                                    value?.startTone(93, 450)
                                } catch (e: Throwable) {
                                    L6.a(e)
                                }
                            }
                        }
                    }
                    // Pedestrians and critical detections vibrate, for 220 ms for a pedestrian and
                    // 160 ms otherwise, at amplitude 180 on the 1–255 scale.
                    if ((service.st.value as SharedPreferences).getBoolean("vibrate", true) &&
                        (detection.label == "pedestrian" || detection.critical)
                    ) {
                        try {
                            val systemService = service.getSystemService("vibrator")
                            (systemService as Vibrator).vibrate(
                                VibrationEffect.createOneShot(if (detection.label == "pedestrian") 220L else 160L, 180)
                            )
                        } catch (e: Throwable) {
                            L6.a(e)
                        }
                    }
                }
            }
            7 -> {
                val service = first as DashService
                val future = second as ChainedFuture
                // The provider is stored before bindUseCases and refreshStatus run, because they
                // follow it.
                service.cameraProvider = future.get() as CameraProviderRef
                service.bindUseCases()
                service.refreshStatus()
            }
            8 -> {
                val service = first as DashService
                val frame = second as CapturedFrame
                (service.analyzer.value as FrameAnalyzer).analyze(frame)
            }
            9 -> {
                val sample = first as LocationSample
                val activity = second as MainActivity
                val label = LabelResolver.resolve(sample.latitude, sample.longitude)
                // The label is resolved on the calling thread, and only the result is posted to
                // the UI handler.
                activity.uiHandler.post(TripleArgRunnable(activity, label, sample, 3))
            }
            10 -> {
                val activity = first as MainActivity
                val request = second as ReportRequest
                val result: Any? = try {
                    // If no profile has request.profileId, a null profile is passed to build.
                    val profile = activity.store.profiles().firstOrNull {
                        (it as Profile).id == request.profileId
                    } as Profile?
                    val file = activity.store.fileFor(request.recordingId)
                    (activity.st.value as SharedPreferences).getBoolean("mph", true)
                    ReportBuilder.build(activity, request, profile, file)
                } catch (e: Throwable) {
                    L6.a(e)
                }
                // Success or failure is handed to kind 13 on the UI thread, which either shares
                // the file or shows the error.
                activity.uiHandler.post(TaskRunnable(result, activity, 13))
            }
            11 -> {
                val action = first as NullaryAction
                val activity = second as MainActivity
                val result: Any? = try {
                    action.call()
                } catch (e: Throwable) {
                    L6.a(e)
                }
                // Only a failed call posts UiTask 5. A successful result is dropped.
                if (ResultChecks.exceptionOf(result) != null) {
                    activity.runOnUiThread(UiTask(5, activity))
                }
            }
            12 -> {
                val response = first as JSONObject
                val state = second as SignInState
                if (response.optBoolean("ok")) {
                    // The error is cleared before the step moves to "code". On failure the step is
                    // left as it is, and the default message is used when the response has no
                    // "error" field.
                    state.error.value = ""
                    state.step.value = "code"
                } else {
                    val message = response.optString("error", "Couldn't send the code")
                    state.error.value = message
                }
            }
            13 -> {
                val outcome = first as Serializable
                val context: Context = second as MainActivity
                // Any outcome that is not a ResultFailure must be a File, because it is cast for
                // sharing.
                if (outcome !is ResultFailure) {
                    val uri: Uri = FileProvider.d(context, outcome as File)
                    context.startActivity(
                        Intent.createChooser(
                            Intent("android.intent.action.SEND")
                                .setType("application/zip")
                                .putExtra("android.intent.extra.STREAM", uri)
                                .putExtra("android.intent.extra.SUBJECT", "Accident report")
                                .addFlags(1),
                            "Share accident report",
                        )
                    )
                }
                val error = ResultChecks.exceptionOf(outcome)
                if (error != null) {
                    MainActivity.showMessage("Couldn't build the report: " + error.message)
                }
            }
            14 -> {
                val source = first as ProgressiveSource
                val seekIndex = second as SeekIndex
                // When metadata headers exist, an unseekable index with the unset duration
                // replaces the given one. durationUs still comes from the given index.
                source.seekIndex = if (source.metadataHeaders == null) seekIndex else NoSeekIndex(-9223372036854775807L)
                source.durationUs = seekIndex.durationUs()
                var live = false
                // The source counts as live only when its length is unknown and the index reports
                // the same unset sentinel as its duration.
                if (!source.lengthKnown && seekIndex.durationUs() == -9223372036854775807L) {
                    live = true
                }
                source.live = live
                source.dataType = if (live) 7 else 1
                // The first call completes preparation. Later calls only refresh the listener with
                // the new duration, seekability and live flag.
                if (source.prepared) {
                    source.listener.onSourceInfoRefreshed(source.durationUs, seekIndex.isSeekable(), source.live)
                } else {
                    source.finishPrepare()
                }
            }
            15 -> {
                val processor = first as DefaultProcessor
                val output = second as OutputSurface
                // The surface is registered with the renderer before it is recorded in
                // outputSurfaces.
                val surface = output.getSurface(processor.glExecutor, ArgsConsumer(processor, output, 1))
                processor.renderer.registerOutput(surface)
                processor.outputSurfaces.put(output, surface)
            }
            16 -> {
                val processor = first as DefaultProcessor
                val request = second as SurfaceRequestItem
                processor.inputCount++
                val renderer = processor.renderer
                // This must run on the renderer's GL thread after initialization, or these checks
                // fail.
                GlChecks.checkFlag(renderer.initialized as AtomicBoolean, true)
                GlChecks.checkThread(renderer.glThread as Thread)
                val textureId = renderer.textureId
                val texture = SurfaceTexture(textureId)
                val resolution: Size = request.resolution
                // The buffer size matches the requested resolution, for example 1920×1080, and is
                // set before the Surface wraps the texture.
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                val executor = processor.glExecutor
                request.setTransformListener(executor, TransformCallback(processor, request, 3))
                request.provideSurface(surface, executor, SurfaceResultHandler(processor, request, texture, surface))
                // The frame listener is attached last, after the surface has been provided, and
                // frames arrive on glHandler.
                texture.setOnFrameAvailableListener(processor, processor.glHandler)
            }
            17 -> {
                val output = first as OutputSurface
                ((second as AtomicReference<*>).get() as EventConsumer).accept(SurfaceEvent(output))
            }
            18 -> {
                val holder = first as TargetHolder
                val request = second as SurfaceRequestItem
                (holder.target as VideoOutput).onSurfaceRequested(request)
            }
            19 -> {
                val holder = first as TargetHolder
                val output = second as OutputSurface
                (holder.target as VideoOutput).onOutputSurface(output)
            }
            20 -> {
                val processor = first as DualProcessor
                val request = second as SurfaceRequestItem
                processor.inputCount++
                val renderer = processor.renderer
                val primary = request.isPrimary
                val resolution: Size = request.resolution
                GlChecks.checkFlag(renderer.initialized as AtomicBoolean, true)
                GlChecks.checkThread(renderer.glThread as Thread)
                // Primary and secondary requests each get their own texture id, so the two inputs
                // never share a texture.
                val textureId = if (primary) renderer.primaryTextureId else renderer.secondaryTextureId
                val texture = SurfaceTexture(textureId)
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                request.provideSurface(surface, processor.glExecutor, DualSurfaceHandler(processor, texture, surface))
                // Only the secondary texture drives frame callbacks
                if (primary) {
                    processor.primaryTexture = texture
                } else {
                    processor.secondaryTexture = texture
                    texture.setOnFrameAvailableListener(processor, processor.glHandler)
                }
            }
            21 -> {
                val processor = first as DualProcessor
                val output = second as OutputSurface
                val surface = output.getSurface(processor.glExecutor, ArgsConsumer(processor, output, 2))
                processor.renderer.registerOutput(surface)
                processor.outputSurfaces.put(output, surface)
            }
            22 -> (first as VideoOutput).stateListener = second as SessionListener?
            23 -> (first as Executor).execute(second as Runnable)
            24 -> {
                val session = first as RecordingSession
                val event = second as RecordingEvent
                session.eventListener.accept(event)
            }
            25 -> {
                val recorder = first as RecorderCore
                // A close for a handle that is no longer the active session is ignored.
                if ((second as CaptureSessionHandle?) === recorder.activeSession) {
                    recorder.onSessionClosed()
                }
            }
            26 -> {
                val listener = first as OutputListener
                val group: UseCaseGroup = second as ActiveUseCaseGroup
                (group.sessionConfig.sessionCallbacks as ArrayList<Any?>).remove(listener)
                group.listeners.remove(listener)
            }
            27 -> {
                val renderer = first as GlRenderer
                val surface = second as Surface
                (renderer.surfaceSink as SurfaceSink).handle(surface)
            }
            28 -> v7.a(first as TrackBuffer, second as LongSparseArray<*>)
            else -> {
                val relay = first as AudioErrorRelay
                val e = second as Throwable
                LogUtil.error("Recorder", "Error occurred after audio source started.", e)
                // Every error is logged, but only an AudioSourceException is forwarded to
                // errorSink.
                if (e is AudioSourceException) {
                    (relay.errorSink as ArgsConsumer).accept(e)
                }
            }
        }
    }
}
