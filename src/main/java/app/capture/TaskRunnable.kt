/*
 * Runs one of several small jobs chosen by kind, with first and second holding that job's two
 * inputs, which run casts to the types each kind expects. The jobs include delivering a finished
 * capture result, handling a detection alert with logging, a tone and vibration, installing a
 * camera provider, geocoding a location, and building and sharing an accident report. Kind 10
 * builds the report on the thread running it, then posts a new kind 13 instance to the activity's
 * UI handler, so the share step always follows the build. A kind with no matching branch does
 * nothing.
 */
package app.capture

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.ToneGenerator
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.FileProvider
import callbacks.ResultCallback
import camera.CaptureOutcome
import camera.CapturedFrame
import camera.FrameAnalyzer
import com.google.android.gms.internal.mlkit_vision_internal_vkp.L6
import com.norlanor.calverel.cam.DashService
import com.norlanor.calverel.ui.MainActivity
import concurrency.PendingResult
import functions.NullaryAction
import functions.PairAction
import functions.UnaryAction
import futures.ChainedFuture
import app.plate.GeocodeUtils
import app.plate.OnceCallback
import app.plate.AccidentReportExporter
import app.plate.UploadViewModel
import app.plate.ActivityActionRunnable
import app.detect.Alert
import model.DetectionLog
import app.detect.GpsFix
import app.detect.Trip
import app.detect.ClipMeta
import outcome.ResultChecks
import outcome.ResultFailure
import provider.CameraProviderRef
import java.io.File
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.concurrent.Future
import org.json.JSONObject

/**
 * first and second are untyped so each kind can reuse them; values whose types don't match the
 * kind make run throw ClassCastException.
 */
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Builds a kind 3 task; the service argument is not stored, only the callback and the future.
     */
    constructor(callback: ResultCallback, service: DashService, future: PendingResult) : this(callback, future, 3)

    override fun run() {
        when (kind) {
            3 -> {
                val callback = first as ResultCallback
                val future: Future<*> = second as PendingResult
                // A throwable from get or from the cast is caught, and the catch branch's value
                // becomes result instead of the outcome's value.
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
                // The bitmap is passed unchanged to the action, on whatever thread runs this task.
                action.call(bitmap)
            }
            5 -> {
                val service = first as DashService
                val task = second as OnceCallback
                val pending = service.activeOverlay
                // The overlay is cleared only if its second element is this very task, compared by
                // identity; a null overlay or one held for another task is left as is.
                if ((if (pending != null) pending.second else null) === task) {
                    service.activeOverlay = null
                }
                // finish runs whether or not the overlay was cleared.
                task.finish(null, null)
            }
            6 -> {
                val service = first as DashService
                val detection = second as Alert
                // A stopped service ignores the alert entirely: nothing is logged, counted, played
                // or vibrated.
                if (!service.stopped) {
                    DetectionLog.record(detection)
                    val currentTimeMillis = System.currentTimeMillis()
                    // The timestamp is taken after the alert is recorded, so lastSeen holds the
                    // time it was handled here.
                    DetectionLog.lastSeen.update(currentTimeMillis)
                    // Alerts are logged even when not recording, but only counted in stats while
                    // recording.
                    if (service.recording) {
                        service.stats.alertCount++
                    }
                    // A tone plays only for pedestrian alerts and only when both the sound and
                    // pedSound preferences are true; each defaults to true when unset.
                    if (detection.label == "pedestrian") {
                        if ((service.st.value as SharedPreferences).getBoolean("sound", true)) {
                            if ((service.st.value as SharedPreferences).getBoolean("pedSound", true)) {
                                try {
                                    // A null tone generator skips the tone; a throwable from
                                    // starting it is caught, so the vibration step still runs.
                                    val value = service.toneGenerator.value as ToneGenerator?
                                    value?.startTone(93, 450)
                                } catch (e: Throwable) {
                                    L6.a(e)
                                }
                            }
                        }
                    }
                    // Vibration needs the vibrate preference (default true) plus a pedestrian
                    // label or a critical alert; for example, a critical non-pedestrian alert
                    // vibrates 160 ms and a pedestrian one 220 ms, both at amplitude 180.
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
                // get blocks until the future completes, and a failure it throws is not caught
                // here, so binding and the status refresh are then skipped.
                service.cameraProvider = future.get() as CameraProviderRef
                service.bindUseCases()
                service.refreshStatus()
            }
            8 -> {
                val service = first as DashService
                // Attaches the preview's surface provider, or detaches it when null.
                (service.previewUseCase.value as cam.FrameUseCase).setSurfaceProvider(second as x.d0_2?)
            }
            9 -> {
                val sample = first as GpsFix
                val activity = second as MainActivity
                // resolve runs on the thread running this task; only the resulting label is handed
                // to the UI handler.
                val label = GeocodeUtils.resolve(sample.latitude, sample.longitude)
                activity.uiHandler.post(app.tasks.TaskRunnable(activity, label, sample, 3))
            }
            10 -> {
                val activity = first as MainActivity
                val clip = second as ClipMeta
                val result: Any? = try {
                    // If no trip has clip.trip, a null trip is passed to build.
                    val trip = activity.store.loadTrips().firstOrNull {
                        (it as Trip).id == clip.trip
                    } as Trip?
                    val file = activity.store.overlayFile(clip.name)
                    (activity.settings.value as SharedPreferences).getBoolean("mph", true)
                    // A throwable from loading trips, finding the overlay file or building is
                    // caught, and the catch branch's value is posted as the result instead.
                    AccidentReportExporter.build(activity, clip, trip, file)
                } catch (e: Throwable) {
                    L6.a(e)
                }
                // The result goes first and the activity second, matching the casts in kind 13.
                activity.uiHandler.post(TaskRunnable(result, activity, 13))
            }
            11 -> {
                val action = first as NullaryAction
                val activity = second as MainActivity
                val result: Any? = try {
                    // action runs on the thread running this task, while the failure follow-up is
                    // moved onto the UI thread.
                    action.call()
                } catch (e: Throwable) {
                    L6.a(e)
                }
                // Only a failed call posts ActivityActionRunnable 5. A successful result is dropped.
                if (ResultChecks.exceptionOf(result) != null) {
                    activity.runOnUiThread(ActivityActionRunnable(5, activity))
                }
            }
            12 -> {
                val response = first as JSONObject
                val state = second as UploadViewModel
                // optBoolean gives false when ok is missing, so such a response takes the error
                // branch.
                if (response.optBoolean("ok")) {
                    // Success clears any earlier error and moves the flow to the code step.
                    state.error.value = ""
                    state.step.value = "code"
                } else {
                    // The default message is used when the response has no error field.
                    val message = response.optString("error", "Couldn't send the code")
                    state.error.value = message
                }
            }
            13 -> {
                val outcome = first as Serializable
                val context: Context = second as MainActivity
                // Any outcome that is not a ResultFailure is cast to File, the report to share.
                if (outcome !is ResultFailure) {
                    val uri: Uri = FileProvider.d(context, outcome as File)
                    // The chooser shares the zip through a content URI; flag 1 grants the
                    // receiving app read access to that URI.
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
                // The failure check is separate from the share, so a failed build shows a status
                // message instead of a chooser.
                val error = ResultChecks.exceptionOf(outcome)
                if (error != null) {
                    MainActivity.showStatus("Couldn't build the report: " + error.message)
                }
            }
            // The runnable in second is handed to the executor in first and runs wherever that
            // executor schedules it.
            23 -> (first as Executor).execute(second as Runnable)
        }
    }
}
