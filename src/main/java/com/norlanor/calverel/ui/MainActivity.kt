/*
 * Hosts the Compose UI and carries out its callbacks. Most setters write one value into the
 * SharedPreferences behind `settings.host`, copy it into `uiState` so the screens recompose, and
 * often send a command string such as "rebind", "rec", "save" or "sos" to the recorder through
 * ClipController.dispatch. Plate and area reads take a new `requestId`, post a placeholder alert
 * and hand a task to the two-thread `worker`; those tasks call back into recognizePlateText,
 * detectPlate, runOcr and runOnMainAndWait. The SOS path runs startSos (countdown and incident
 * export), then dispatchSos and startDispatch (dialer), and `resumePending` makes onResume post a
 * follow-up step once the user returns. onCreate loads every preference into `uiState` before
 * setContent, and onStart/onStop keep DashService informed of visibility, preview surface and
 * foreground state.
 */
package com.norlanor.calverel.ui

import android.Manifest
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.ContentUris
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.os.StrictMode
import android.provider.ContactsContract
import android.provider.MediaStore
import android.util.Rational
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AirportShuttle
import androidx.compose.material.icons.filled.DirectionsBike
import androidx.compose.material.icons.filled.DirectionsBus
import androidx.compose.material.icons.filled.PanTool
import androidx.compose.material.icons.filled.PedalBike
import androidx.compose.material.icons.filled.Pets
import androidx.compose.material.icons.filled.Traffic
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import ai.onnxruntime.OnnxTensor
import app.dispatch.TaskRunner as BootTask
import com.google.android.gms.internal.mlkit_vision_internal_vkp.D5_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.H0_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.N0_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.S0_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.T0_2
import com.google.android.gms.internal.mlkit_vision_internal_vkp.b1_2
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.norlanor.calverel.cam.DashService
import control.ClipController
import app.detect.VehicleInfo as Alert
import app.detect.AppSettings
import app.detect.PixelGrid as ArgbImage
import app.detect.ClipMeta as Clip
import app.detect.SortKeyComparator as Comparators
import app.detect.CrashReporter as CrashHandler
import app.detect.CrashTask as CrashScan
import app.detect.Detection2 as Detection
import app.detect.GrayImage
import app.detect.CaptureMode as Mode
import app.detect.PipKey as PipState
import app.detect.PlateBox
import app.detect.PlateRecognizer as PlateModel
import app.detect.PlateRead as PlateReading
import app.detect.PlateTextUtils as PlateText
import app.detect.PlateCandidate as ScanWindow
import app.calverel.glue.DashServiceCall as ServiceCalls
import app.detect.Alert as Threat
import app.detect.CrashLog as Toolkit
import app.detect.Trip
import app.detect.PlateSearch
import app.detect.Sharpness
import helpers.AreaRecheckTask
import app.calverel.glue.DashCallback as ClipEdits
import app.calverel.glue.DashReceiver as PipActionReceiver
import app.calverel.glue.DashInitFactory as StaticLazies
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import app.plate.ResultHandler as ActivityResults
import app.plate.ActivityActionRunnable as ActivityRunnables
import app.plate.VideoMetadataReader as ClipMetaReader
import app.plate.ReverseScoreComparator as ClipOrder
import screens.DashApp
import app.plate.TagStyle as DetectionStyle
import app.plate.ApiRequestTask as FeedAccount
import app.plate.MediaCopyTask as FeedPassthrough
import app.plate.LargeFileGuard as FeedProgress
import app.plate.FrameTextScanner as FeedTrim
import app.plate.ActivityProvider as LazyParts
import app.plate.VideoFrameScanner as ManualReadTask
import app.plate.OrientationTracker as OrientationWatcher
import screens.Palette
import app.plate.PlatformHelpers as PipApi
import app.plate.PlateHit as PlateRead
import app.plate.PlateScanTask as PlateReadTask
import app.plate.SosText
import app.plate.TripMap
import app.plate.Controller as UiCallbacks
import app.plate.SettingsState as UiState
import app.plate.DashIoThreadFactory as WorkerThreads
import app.trips.TripDataStore as Store
import app.capture.TaskRunnable as Jobs
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.FloatBuffer
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Single-Activity host. Implements the UI callbacks against [UiState] and
 * forwards recorder commands to DashService.
 */
class MainActivity : ComponentActivity(), UiCallbacks {

    /**
     * Detection most recently passed to readPlate; retryPlate starts a new read of it, and it
     * stays set after the read ends.
     */
    var pendingPlate: Detection? = null
    /**
     * Two photo names plus a "check" flag for the current plate read; startPlateRead and readArea
     * reset it to null, and withPlatePhotos and photoSuffix use it only when it is non-null.
     */
    @JvmField var plateResult: Triple<String, String, Boolean>? = null
    /**
     * Raised by exportIncident just before the incident is handed to the worker pool; nothing in
     * this class lowers it again.
     */
    @JvmField var exportPending = false
    /**
     * Preference store: its `host` is cast to SharedPreferences by every setter, and it also
     * supplies contacts, flags and the capture mode; it is assigned in onCreate, so no callback
     * may use it earlier.
     */
    lateinit var settings: Store
    /**
     * Clip, trip and overlay store built with a different constructor from `settings`; assigned in
     * onCreate as well.
     */
    lateinit var store: Store
    var lastPlatePendingFlag = 0L
    /**
     * Generation counter for plate reads: each new read takes the incremented value and passes it
     * to its task, and dismissPlate, onDestroy and entering picture-in-picture bump it without
     * starting a read.
     */
    @JvmField var requestId = 0
    /**
     * Set by startDispatch when contacts exist; onResume consumes it once, and resetSos clears it.
     */
    var resumePending = false

    /**
     * Single state holder passed to DashApp; every setter writes its value here after persisting
     * it.
     */
    @JvmField val uiState = UiState()
    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the activity starts; the first ActivityResults argument (3 here, 4, 0, 1 and 2
     * below) tells the shared handler which request came back.
     */
    val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ActivityResults(3, this)
    )
    val audioPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ActivityResults(4, this)
    )
    /**
     * Action of the picture-in-picture broadcasts; buildPipAction sends it and onCreate registers
     * `actionReceiver` for it, so both sides must use this one value.
     */
    val pipAction = "com.example.calverel.PIP"
    val actionReceiver = PipActionReceiver(1, this)
    /**
     * Starts as an empty string so the first PipState never matches; enterPip resets it to force
     * the next updatePictureInPicture to push parameters again.
     */
    var lastPipState: Any = ""
    /**
     * -99 marks no locked orientation; applyOrientation restores it each time it runs.
     */
    @JvmField var lockedOrientation = -99
    @JvmField var orientationIndex = -1
    @JvmField var orientationChangedAt = 0L
    /**
     * Created on first use; onStart enables it when it can detect orientation and onStop disables
     * it.
     */
    val orientationWatcher = lazy(LazyParts(3, this))
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Two threads run plate reads, area rechecks, manual clip reads, incident export and accident
     * reports; after onDestroy shuts it down it accepts no new tasks.
     */
    val worker: ExecutorService = Executors.newFixedThreadPool(2, WorkerThreads())
    /**
     * Lazy values are typed loosely and cast at use: this one to OkHttpClient in postFeed, the
     * next to TextRecognizer in runOcr.
     */
    @JvmField val httpClient = lazy(StaticLazies(4))
    @JvmField val textRecognizer = lazy(StaticLazies(5))
    val callPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ActivityResults(0, this)
    )
    val voicePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ActivityResults(1, this)
    )
    val contactPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResults(2, this)
    )
    private val readCache = HashMap<String, Long>()
    /**
     * May resolve to null; detectPlate then returns null without running anything.
     */
    val plateModel = lazy(LazyParts(0, this))
    /**
     * Posted to the main looper at the end of onCreate, so it runs after onCreate has returned.
     */
    val startupTask = BootTask(4, this)
    /**
     * Feed preferences; key "t" holds the sign-in token read by openFeed and openFeedComposer.
     */
    @JvmField val feedPrefs = lazy(LazyParts(1, this))
    @JvmField val uploadClient = lazy(StaticLazies(6))
    val clipMetaReader = lazy(LazyParts(2, this))
    /**
     * Same lazy instance as `clipMetaReader`, so both names share one reader.
     */
    @JvmField val metadataReader = clipMetaReader
    val uiHandler get() = mainHandler

    /** Reads the text in [bitmap] and returns the best reading plus the boxes that look like plates. */
    fun recognizePlateText(bitmap: Bitmap): Pair<String, List<Rect>> {
        // The first OCR pass is capped at 1280 px wide: a 1920x1080 frame gives scale 0.667 and a
        // 1280x720 work bitmap, and box coordinates are later divided by the scale to return to
        // full resolution.
        val scale = if (bitmap.width > 1280) 1280f / bitmap.width else 1f
        val work = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, 1280, (bitmap.height * scale).toInt().coerceAtLeast(1), true)
        } else bitmap

        // `parts` gathers every text candidate for PlateText.best, `boxes` holds full-resolution
        // regions to OCR again, and `plateTexts` collects the returned rectangles whose text
        // looked like a plate.
        val parts = ArrayList<String>()
        val boxes = ArrayList<IntArray>()
        val plateTexts = ArrayList<Rect>()

        // 1) Whole frame.
        val lines = runOcr(work)
        val allLines = lines.map { it.text }
        allLines.filter { !PlateText.looksLikePlate(it) }.joinToString(" ").take(300)
        // Each line's text is a candidate even when it has no bounding box; such lines add nothing
        // to `boxes` or `plateTexts`.
        for (line in lines) {
            parts.add(line.text)
            val b = line.boundingBox ?: continue
            val ib = intArrayOf((b.left / scale).toInt(), (b.top / scale).toInt(),
                (b.right / scale).toInt(), (b.bottom / scale).toInt())
            if (PlateText.looksLikePlate(line.text)) plateTexts.add(Rect(ib[0], ib[1], ib[2], ib[3]))
            // Plate-shaped line in the lower 70% of the frame.
            if (b.centerY() > work.height * 0.3f) {
                // Only lines with 4 to 9 letters or digits become crop regions, e.g. "ABC 1234"
                // counts 7 and qualifies while "NO PARKING ANY TIME" counts 15 and does not.
                val letters = line.text.count { it.isLetterOrDigit() }
                if (letters in 4..9) boxes.add(ib)
            }
        }

        // 2) Localized pass: find text-rich, plate-sized windows in the lower
        // part of the frame with an integral image, then OCR the best windows.
        val pixels = IntArray(bitmap.height * bitmap.width)
        // The localized pass reads the full-resolution bitmap, not `work`, because its crops are
        // later cut from `base` at full size.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val fullW = bitmap.width
        val fullH = bitmap.height
        val gray = IntArray(fullW * fullH)
        for (i in gray.indices) {
            val px = pixels[i]
            // Integer luma with weights 30/59/11 on red (bits 16-23), green and blue; white
            // 0xFFFFFF maps to 255 and pure red to 76.
            gray[i] = ((px and 0xff) * 11 + ((px shr 8 and 0xff) * 59 + (px shr 16 and 0xff) * 30)) / 100
        }
        val base = GrayImage(gray, fullW, fullH)
        // Window search runs on at most 800 px width: a 1920-wide frame is scanned at scale 0.417,
        // an 800-wide one unscaled.
        val scanScale = if (bitmap.width > 800) 800f / bitmap.width else 1f
        val scanImage = if (scanScale < 1f) base.scaled(scanScale) else base
        val w = scanImage.width
        val h = scanImage.height
        // Horizontal-transition map: 1 where the greyscale changes sharply
        // between the neighbours of a pixel (text strokes, edges).
        val edge = IntArray(w * h)
        // The first and last column of each row stay 0, and a step must exceed 40 grey levels to
        // count.
        for (y in 0 until h) {
            for (x in 1 until w - 1) {
                edge[y * w + x] = if (Math.abs(scanImage.at(x + 1, y) - scanImage.at(x - 1, y)) > 40) 1 else 0
            }
        }
        // Summed-area table with a leading zero row and column: each cell is the running sum of
        // its row plus the cell above, so it holds the edge count of the rectangle from the origin
        // to that pixel and any window sum needs four lookups.
        val integ = IntArray((h + 1) * (w + 1))
        for (y in 0 until h) {
            var row = 0
            for (x in 0 until w) {
                row += edge[y * w + x]
                integ[(y + 1) * (w + 1) + x + 1] = integ[(w + 1) * y + x + 1] + row
            }
        }

        // Windows are 2:1 and cover four widths as fractions of the scan width; at w = 800 the
        // smallest is 96x48 moved in steps of 12 px, the largest 240x120 in steps of 30, starting
        // at 35% of the height.
        val wins = ArrayList<ScanWindow>()
        for (frac in listOf(0.12f, 0.17f, 0.23f, 0.3f)) {
            val fw = w.toFloat()
            val ww = (frac * fw).toInt().coerceAtLeast(16)
            val half = ww / 2.0f
            val wh = half.toInt().coerceAtLeast(8)
            val stride = Math.max(2, ww / 8)
            var y0 = (h * 0.35f).toInt()
            while (y0 + wh <= h) {
                var x0 = 0
                while (x0 + ww <= w) {
                    // Density is the fraction of edge pixels inside the window, between 0 and 1.
                    val density = PlateSearch.windowSum(integ, scanImage, x0, y0, x0 + ww, y0 + wh).toFloat() / (ww * wh)
                    // The band above the window is half a window tall and clamped at the top of
                    // the image; its divisor is kept at least 1 so a window at row 0 cannot divide
                    // by zero.
                    val above = y0 - wh / 2
                    // Penalize texture right above the window; bonus near the horizontal center.
                    val score = density - PlateSearch.windowSum(integ, scanImage, x0, Math.max(0, above), x0 + ww, y0).toFloat() /
                            (Math.max(1, y0 - Math.max(0, above)) * ww) * 0.6f +
                            (if (Math.abs(x0 + half - fw / 2.0f) < fw * 0.25f) 0.04f else 0.0f)
                    // The 0.08 gate uses raw density while ranking uses the penalized score, so a
                    // window can pass the gate and still rank low.
                    if (density > 0.08f) wins.add(ScanWindow(intArrayOf(x0, y0, x0 + ww, y0 + wh), score))
                    x0 += stride
                }
                y0 += stride
            }
        }
        // Greedy non-overlap selection of the 3 best windows.
        val picked = ArrayList<ScanWindow>()
        // Candidates are taken in Comparators(3) order and at most three are kept.
        for (cand in wins.sortedWith(Comparators(3))) {
            if (picked.size >= 3) break
            val overlaps = picked.any { p ->
                val ix = minOf(p.rect[2], cand.rect[2]) - maxOf(p.rect[0], cand.rect[0])
                val iy = minOf(p.rect[3], cand.rect[3]) - maxOf(p.rect[1], cand.rect[1])
                // A candidate is rejected when its intersection with a kept window exceeds 30% of
                // its own area; two 96x48 windows 12 px apart share 84x48 = 4032 px, above 1382,
                // so the second is dropped.
                ix > 0 && iy > 0 && ix * iy > (cand.rect[2] - cand.rect[0]) * 0.3f * (cand.rect[3] - cand.rect[1])
            }
            if (!overlaps) picked.add(cand)
        }
        // Map the windows back to full-resolution coordinates.
        for (r in picked.map { it.rect }) {
            // Each window coordinate is divided by `scanScale`, e.g. x 120 at scale 0.417 becomes
            // 288 in the full frame.
            boxes.add(IntArray(4) { (r[it] / scanScale).toInt() })
        }
        // Whole-frame line boxes were added first, so when the frame has five or more qualifying
        // lines the window boxes are never OCR'd.
        for (ib in boxes.take(5)) {
            // Each region grows by a quarter of its size on each side and is clamped to the image;
            // a 200x50 box at (400,600) becomes 300x74 from (350,588).
            val padX = ((ib[2] - ib[0]) * 0.25f).toInt()
            val padY = ((ib[3] - ib[1]) * 0.25f).toInt()
            val crop = intArrayOf(
                maxOf(0, ib[0] - padX), maxOf(0, ib[1] - padY),
                minOf(ib[2] + padX, base.width), minOf(ib[3] + padY, base.height),
            )
            // Crops narrower than 8 px or shorter than 4 px are skipped.
            if (crop[2] - crop[0] < 8 || crop[3] - crop[1] < 4) continue
            val cw = crop[2] - crop[0]
            val ch = crop[3] - crop[1]
            val cropImage = GrayImage(IntArray(cw * ch) { i -> base.at(i % cw + crop[0], i / cw + crop[1]) }, cw, ch)
            // Every variant's lines are added one by one and also joined, so a plate split over
            // two OCR lines can still match.
            for (variant in PlateSearch.ocrVariants(cropImage)) {
                val bm = Bitmap.createBitmap(variant.argb(), variant.width, variant.height, Bitmap.Config.ARGB_8888)
                val hits = runOcr(bm).map { it.text }
                parts.addAll(hits)
                parts.add(hits.joinToString(" "))
                if (hits.any { PlateText.looksLikePlate(it) }) plateTexts.add(Rect(crop[0], crop[1], crop[2], crop[3]))
            }
        }

        // The text is the best over all candidates from both passes; the rectangles come only from
        // text that looked like a plate.
        return Pair(PlateText.best(parts), plateTexts)
    }

    /** Reads every text line of [bitmap] and its variants and returns the best reading. */
    fun readAllText(bitmap: Bitmap): String {
        // Same grey conversion as recognizePlateText, but the whole bitmap is passed to the OCR
        // variants without downscaling or localization.
        val pixels = IntArray(bitmap.height * bitmap.width)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val w = bitmap.width
        val h = bitmap.height
        val gray = IntArray(w * h)
        for (i in gray.indices) {
            val px = pixels[i]
            gray[i] = ((px and 0xff) * 11 + ((px shr 8 and 0xff) * 59 + (px shr 16 and 0xff) * 30)) / 100
        }
        val image = GrayImage(gray, w, h)
        val parts = ArrayList<String>()
        for (variant in PlateSearch.ocrVariants(image)) {
            val bm = Bitmap.createBitmap(variant.argb(), variant.width, variant.height, Bitmap.Config.ARGB_8888)
            val hits = runOcr(bm).map { it.text }
            parts.addAll(hits)
            parts.add(hits.joinToString(" "))
        }
        return PlateText.best(parts)
    }

    /**
     * Stored under "sens"; onCreate reads it back with default 1.
     */
    override fun setSensitivity(sensitivity: Int) {
        (settings.host as SharedPreferences).edit().putInt("sens", sensitivity).apply()
        uiState.sensitivity.intValue = sensitivity
    }

    /**
     * Bitmaps narrower than `minWidth` are upscaled keeping aspect by integer math, e.g. 120x40
     * with minWidth 240 becomes 240x80; the JPEG at quality 90 replaces any file of the same name
     * in filesDir/plates.
     */
    fun savePlateImage(bitmap: Bitmap, name: String, minWidth: Int) {
        val dir = File(filesDir, "plates")
        dir.mkdirs()
        val out = if (bitmap.width < minWidth) {
            Bitmap.createScaledBitmap(bitmap, minWidth, bitmap.height * minWidth / bitmap.width, true)
        } else bitmap
        FileOutputStream(File(dir, name)).use { out.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    override fun setZoom(ratio: Float) {
        DashService.instance?.setZoom(ratio)
    }

    /**
     * Writes `content` to cacheDir/exports, replacing an earlier file of the same name, and shares
     * it through the uri from FileProvider.d with read permission granted to the receiving app.
     */
    fun shareFile(name: String, content: String, mime: String) {
        val dir = File(cacheDir, "exports")
        dir.mkdirs()
        val file = File(dir, name)
        file.writeText(content)
        val uri = FileProvider.d(this, file)
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType(mime)
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                "Export"
            )
        )
    }

    override fun selectClip(clip: Clip) {
        uiState.selectedClip.value = clip
    }

    /** Latest frame from the running service, else the last stored one. */
    fun grabLatestFrame(): Bitmap? {
        // The frame call runs on the main thread and waits at most 3 s; a null frame or a timeout
        // falls back to AppSettings.latestFrame, which onStop clears.
        DashService.instance?.let { svc ->
            val frame = runOnMainAndWait(ServiceCalls(3, svc)) as Bitmap?
            if (frame != null) return frame
        }
        return AppSettings.latestFrame.value as Bitmap?
    }

    override fun sendCrashReport() {
        // Only a non-empty crash.txt counts, and only its last 200000 characters are sent, so the
        // text stays within a workable Intent size.
        val file = File(filesDir, "crash.txt").takeIf { it.exists() && it.length() > 0L }
        val report = file?.let { it.readText().takeLast(200000) }
        if (report == null) {
            Toast.makeText(this, "No crash has been recorded", Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Calverel crash report")
                .putExtra(Intent.EXTRA_TEXT, report),
            "Send crash report"
        ))
    }

    /** Pushes new picture-in-picture params only when something they depend on changed. */
    fun updatePictureInPicture() {
        // PipState collects every input that buildPipParams depends on: recording, SOS countdown,
        // auto-PiP preference, screen and landscape; if recording starts, the state differs and
        // new parameters are pushed.
        val state = PipState(
            AppSettings.isRecording(),
            AppSettings.sosStage() == "countdown",
            (settings.host as SharedPreferences).getBoolean("autoPip", true),
            uiState.currentScreen(),
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        )
        if (state == lastPipState) return
        lastPipState = state
        // Any failure to set the parameters is ignored; `lastPipState` is already updated, so the
        // same state is not retried.
        runCatching { setPictureInPictureParams(buildPipParams()) }
    }

    /**
     * Unlike cancelSos this posts no status message and also drops a pending resume step.
     */
    override fun resetSos() {
        val sos = AppSettings.sos
        sos.active = false
        sos.dispatched = false
        AppSettings.sosStageState.value = ""
        resumePending = false
    }

    fun withPlatePhotos(info: Alert): Alert {
        // The first two values become photoA and photoB and the flag becomes photoCheck; without a
        // result the alert is returned unchanged.
        val photos = plateResult
        if (photos != null) {
            return info.copy(photoA = photos.first, photoB = photos.second, photoCheck = photos.third)
        }
        return info
    }

    /**
     * Stored under "night" (default 1 in onCreate) and followed by a "rebind" so the recorder
     * picks it up.
     */
    override fun setNightMode(mode: Int) {
        (settings.host as SharedPreferences).edit().putInt("night", mode).apply()
        uiState.nightMode.intValue = mode
        ClipController.dispatch(this, "rebind", null)
    }

    override fun shareClip(clip: Clip) {
        startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).setType("video/mp4")
                    .putExtra(Intent.EXTRA_STREAM, Uri.parse(clip.uri))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                "Share clip"
            )
        )
    }

    /**
     * The dispatch link is cleared first so startDispatch exports again later; a running SOS keeps
     * its original start time and reason, while the stage is always reset to countdown.
     */
    override fun startSos() {
        AppSettings.dispatchLink.value = null
        val sos = AppSettings.sos
        val now = System.currentTimeMillis()
        if (!sos.isRunning()) {
            sos.startedAt = now
            sos.dispatched = false
            sos.active = true
            sos.reason = "SOS button"
        }
        AppSettings.sosStageState.value = "countdown"
        ClipController.dispatch(this, "sos", null)
        exportIncident()
    }

    override fun deleteTrip(trip: Trip) {
        // Trip records live in filesDir/trips/<id>.json of the store's context; refreshClips then
        // reloads both clips and trips into the UI.
        val dir = File((store.host as ContextWrapper).filesDir, "trips")
        dir.mkdirs()
        File(dir, trip.id + ".json").delete()
        refreshClips()
    }

    /**
     * While the service runs, the threat's label is muted for 22 s, e.g. dismissed at 1,000,000 ms
     * it expires at 1,022,000; the threat is cleared even without a service.
     */
    override fun dismissThreat() {
        (AppSettings.threat.value as Threat?)?.let { threat ->
            DashService.instance?.let { svc ->
                val cooldowns = svc.labelCooldowns
                val now = System.currentTimeMillis()
                cooldowns.expiry.put(threat.label, 22000L + now)
            }
        }
        AppSettings.setThreat(null)
    }

    override fun retryPlate() {
        pendingPlate?.let { startPlateRead(it) }
    }

    /**
     * A placeholder manual-read result is shown at once; ManualReadTask then reads the given area
     * at position `pos` of the clip on the worker pool.
     */
    override fun readClipArea(clip: Clip, pos: Long, area: RectF) {
        uiState.showManualRead(Alert(label = "Selected area", verdict = "reading",
            full = "Reading the selected area…"))
        worker.execute(ManualReadTask(this, clip, pos, area))
    }

    /**
     * After a stop, ActivityRunnables(4) runs 1.5 s later on the decor view.
     */
    override fun setRecording(on: Boolean) {
        ClipController.dispatch(this, if (on) "rec" else "stoprec", null)
        if (!on) window.decorView.postDelayed(ActivityRunnables(4, this), 1500L)
    }

    override fun call911() {
        // A direct call needs both the "directCall" preference and the CALL_PHONE grant; otherwise
        // the dialer opens pre-filled, which needs no permission.
        val direct = (settings.host as SharedPreferences).getBoolean("directCall", false) &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
        val action = if (direct) Intent.ACTION_CALL else Intent.ACTION_DIAL
        runCatching { startActivity(Intent(action, Uri.parse("tel:911"))) }
            .onFailure { showStatus("Couldn't open the phone app — dial 911") }
    }

    /**
     * Turning direct calling on without CALL_PHONE only asks for the permission and saves nothing;
     * ActivityResults(0) receives the answer. Turning it off is always saved.
     */
    override fun setDirectCall(on: Boolean) {
        if (on && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            callPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
            return
        }
        (settings.host as SharedPreferences).edit().putBoolean("directCall", on).apply()
        uiState.directCall.value = on
    }

    /**
     * Marks onboarding done, switches to the main screen and asks the recorder for a preview.
     */
    override fun finishOnboarding() {
        (settings.host as SharedPreferences).edit().putBoolean("onb", true).apply()
        uiState.screen.value = "main"
        ClipController.dispatch(this, "preview", null)
    }

    /**
     * Needs an open manual read; the text is normalized and capped at 10 characters, empty results
     * are ignored, and both the shown result and the stored clip record receive the new plate.
     */
    override fun correctClipPlate(clip: Clip, text: String) {
        val current = uiState.manualRead.value ?: return
        val clean = PlateText.normalize(text).take(10)
        if (clean.isEmpty()) return
        uiState.showManualRead(current.copy(plate = clean))
        store.updateClip(clip.uri, ClipEdits(6, current, clean))
        refreshClips()
    }

    /** 0 = auto, 1 = landscape, 2 = portrait. */
    fun applyOrientation() {
        // Called from onCreate, onStart and setOrientation, so the preference is applied again
        // whenever the activity becomes visible.
        lockedOrientation = -99
        requestedOrientation = when ((settings.host as SharedPreferences).getInt("orient", 0)) {
            1 -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            2 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }
    }

    /**
     * The detection is kept for retryPlate and the previous plate candidate is cleared before the
     * read starts.
     */
    override fun readPlate(detection: Detection) {
        pendingPlate = detection
        AppSettings.plateCandidate.value = null
        startPlateRead(detection)
    }

    override fun saveClip() {
        ClipController.dispatch(this, "save", null)
    }

    /**
     * Stored under "clipMin"; onCreate's default is 3.
     */
    override fun setClipMinutes(minutes: Int) {
        (settings.host as SharedPreferences).edit().putInt("clipMin", minutes).apply()
        uiState.clipMinutes.intValue = minutes
    }

    /**
     * The token is reloaded from the feed preferences on every open, empty when none is stored.
     */
    override fun openFeed() {
        val token = (feedPrefs.value as SharedPreferences).getString("t", "") ?: ""
        uiState.token.value = token
        uiState.navigate("feed")
    }

    /**
     * Each call starts a new thread instead of using the two-thread pool, so feed work does not
     * wait behind plate reads.
     */
    fun runInBackground(task: () -> Any?) {
        Thread(Jobs(task, this, 11)).start()
    }

    override fun deleteClip(clip: Clip) {
        val uri = clip.uri
        // A failed MediaStore delete is ignored; the stored record is removed either way.
        runCatching { contentResolver.delete(Uri.parse(uri), null, null) }
        store.removeClip(uri)
        refreshClips()
    }

    /**
     * Every form field, the trim start and the progress are reset before the clip is set, so the
     * composer never shows values from an earlier post.
     */
    override fun openFeedComposer(clip: Clip) {
        val feed = uiState.uploadState
        val token = uiState.token
        token.value = (feedPrefs.value as SharedPreferences).getString("t", "") ?: ""
        feed.message.value = ""
        feed.title.value = ""
        feed.note.value = ""
        feed.blurPlates.value = true
        feed.anonymous.value = false
        feed.startMs.longValue = 0L
        feed.progress.floatValue = 0.0f
        feed.caption.value = ""
        // Duration comes from the file's metadata; if reading fails, the stored end minus start is
        // used instead.
        val durMs = runCatching {
            (clipMetaReader.value as ClipMetaReader).read(Uri.parse(clip.uri)).durationMs
        }.getOrDefault(clip.endMs - clip.startMs)
        feed.durationMs.longValue = durMs
        // Without a token the composer opens on sign-in rather than the form.
        feed.step.value = if (token.value.isEmpty()) "signin" else "form"
        feed.clip.value = clip
    }

    override fun postToFeed() {
        val feed = uiState.uploadState
        val blur = feed.blurPlates
        val clip = feed.clip.value ?: return
        val uri = Uri.parse(clip.uri)
        val meta = runCatching { (clipMetaReader.value as ClipMetaReader).read(uri) }.getOrNull()
        if (meta == null) {
            feed.message.value = "Can't read this clip"
            return
        }
        val durMs = meta.durationMs
        val start = feed.startMs.longValue
        // Whole clip up to one minute, otherwise a one-minute window from the chosen start.
        val (trimStart, trimEnd) = if (durMs <= 60000L) {
            0L to durMs
        } else {
            val s = start.coerceIn(0L, durMs - 60000L)
            s to (s + 60000L)
        }
        feed.step.value = "working"
        feed.progress.floatValue = 0.0f
        val onProgress = FeedProgress(this, feed, trimEnd, trimStart)
        val size = meta.sizeBytes
        // The file is copied unchanged only when no blur is asked for, it lasts at most 60 s and
        // it is at most 50 MiB (52428800 bytes); everything else goes to FeedTrim with the blur
        // flag and the trim window.
        if (!blur.value && durMs <= 60000L && size <= 52428800L) {
            val tempMp4 = File(cacheDir, "feed_post.mp4")
            runInBackground(FeedPassthrough(this, uri, onProgress, tempMp4, 0))
            return
        }
        runInBackground(FeedTrim(blur.value, this, uri, trimStart, trimEnd, feed, meta, onProgress))
    }

    /**
     * Stored under "hood"; onCreate's default is 0.78.
     */
    override fun setHoodLine(line: Float) {
        (settings.host as SharedPreferences).edit().putFloat("hood", line).apply()
        uiState.hoodLine.floatValue = line
    }

    /**
     * While recording the change is saved but the recorder is not rebound; the user is told it
     * applies after stopping.
     */
    override fun setBurnIn(on: Boolean) {
        settings.putFlag("burnIn", on)
        uiState.burnIn.value = on
        if (!AppSettings.isRecording()) {
            ClipController.dispatch(this, "rebind", null)
            return
        }
        showStatus("Applies when you stop recording")
    }

    override fun setAlertPref(key: String, on: Boolean) {
        // Turning voice alerts on needs RECORD_AUDIO; without it only the permission is requested
        // and nothing is stored.
        if (key == "voice" && on && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            voicePermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        // UI keys map to preference names, with "impact" stored as "impactSave"; "moved" is not
        // persisted and onCreate always loads it as false, and unknown keys only change the UI
        // map.
        when (key) {
            "sosAuto" -> settings.putFlag("sosAuto", on)
            "impact" -> settings.putFlag("impactSave", on)
            "pedWarn" -> settings.putFlag("pedWarn", on)
            "lane" -> settings.putFlag("lane", on)
            "pedSound" -> settings.putFlag("pedSound", on)
            "moved" -> {}
            "sound" -> settings.putFlag("sound", on)
            "voice" -> settings.putFlag("voice", on)
            "vibrate" -> settings.putFlag("vibrate", on)
        }
        // Adding a pair to the map replaces an existing entry for the same key.
        uiState.alertPrefs.value = uiState.alertPrefs.value + (key to on)
        if (key == "voice") ClipController.dispatch(this, "rebind", null)
    }

    override fun exportOverlay(clip: Clip) {
        // The overlay file is looked up by the clip's current name; toggleLock renames it along
        // with the clip.
        val srt = store.overlayFile(clip.name)
        if (srt.exists()) {
            shareFile(srt.name, srt.readText(), "application/x-subrip")
            return
        }
        showStatus("No overlay for this clip")
    }

    /**
     * Marks the SOS as active and dispatched before the dialer opens.
     */
    override fun dispatchSos() {
        val sos = AppSettings.sos
        sos.active = true
        sos.dispatched = true
        startDispatch()
    }

    override fun setAudio(on: Boolean) {
        // The support check runs before the permission check, so an unsupported device never shows
        // the permission prompt.
        if (on && !AppSettings.audioSupport().supported) {
            showStatus(AppSettings.audioSupport().reason)
            return
        }
        if (on && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        (settings.host as SharedPreferences).edit().putBoolean("audio", on).apply()
        uiState.audio.value = on
        if (AppSettings.isRecording()) showStatus("Applies from the next clip")
    }

    override fun dismissPlate() {
        requestId++ // invalidates any in-flight read
        AppSettings.setAlert(null)
    }

    override fun setMph(on: Boolean) {
        (settings.host as SharedPreferences).edit().putBoolean("mph", on).apply()
        uiState.mph.value = on
    }

    override fun refreshClips() {
        // One MediaStore pass: live clip uris and their sizes; records of
        // clips no longer in MediaStore are pruned, only when the pass was read.
        val liveMap = LinkedHashMap<String, Long>()
        // Selects videos whose relative path begins with "Movies/Sample Calverel"; column 0 is the
        // id and column 1 the size in bytes.
        val listed = runCatching {
            contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf("_id", "_size"),
                "relative_path LIKE ?",
                arrayOf("Movies/Sample Calverel%"), null
            )?.use { cur ->
                while (cur.moveToNext()) {
                    liveMap[ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        cur.getLong(0)).toString()] = cur.getLong(1)
                }
                // `listed` is true only when a cursor came back; a null cursor or a failed query
                // prunes nothing, so records are not lost to a read failure.
                true
            } ?: false
        }.getOrDefault(false)
        // With clips a, b, c stored and only a and c found, b is removed from the store.
        val orphans = if (listed) store.clips().filter { !liveMap.containsKey(it.uri) } else emptyList()
        for (orphan in orphans) store.removeClip(orphan.uri)
        val all = store.clips()
            .map { c -> c.copy(bytes = liveMap[c.uri] ?: c.bytes) }
            .sortedWith(ClipOrder())
        val state = uiState
        state.clips.value = all
        // Used space counts only the clips found in this pass; free space is 0 when the query
        // fails.
        state.usedBytes.longValue = liveMap.values.sum()
        state.freeBytes.longValue = runCatching {
            StatFs(Environment.getExternalStorageDirectory().path).availableBytes
        }.getOrDefault(0L)
        state.trips.value = store.trips()
    }

    override fun enterPip() {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            showStatus("This phone doesn't allow small windows")
            return
        }
        // Resetting the remembered state makes the next updatePictureInPicture push parameters
        // again.
        lastPipState = ""
        runCatching { enterPictureInPictureMode(buildPipParams()) }
            .onFailure { showStatus("Small window is turned off for Calverel in Android settings") }
    }

    override fun removeContact(contact: String) {
        // Removes one matching entry; addContact keeps the list free of duplicates.
        val updated = settings.contacts() - contact
        settings.saveContacts(updated)
        uiState.contactList.value = updated
    }

    /**
     * Unlike resetSos this posts a status saying the clip stays saved and leaves `resumePending`
     * unchanged.
     */
    override fun cancelSos() {
        val sos = AppSettings.sos
        sos.active = false
        sos.dispatched = false
        AppSettings.sosStageState.value = ""
        AppSettings.setStatus("SOS canceled — clip stays saved")
        AppSettings.setStatusTime(System.currentTimeMillis())
    }

    /**
     * The enum name is stored under "mode"; onCreate reads it back through settings.mode().
     */
    override fun setMode(mode: Mode) {
        (settings.host as SharedPreferences).edit().putString("mode", mode.name).apply()
        uiState.captureMode.value = mode
        ClipController.dispatch(this, "rebind", null)
    }

    override fun readArea(area: RectF) {
        // The new id is taken before the task is queued; the service may be null and is passed on
        // as it is.
        val id = ++requestId
        val svc = DashService.instance
        plateResult = null
        AppSettings.setAlert(Alert(label = "Selected area", verdict = "reading", full = "Focusing on plate…"))
        worker.execute(AreaRecheckTask(area, svc, this, id, 1))
    }

    override fun addContact(contact: String) {
        // Entries are trimmed, and distinct keeps the first occurrence in its original order.
        val updated = (settings.contacts() + contact.trim()).distinct()
        settings.saveContacts(updated)
        uiState.contactList.value = updated
    }

    /**
     * Pushes new PiP parameters right away, since the auto-enter flag depends on this preference.
     */
    override fun setAutoPip(on: Boolean) {
        settings.putFlag("autoPip", on)
        uiState.autoPip.value = on
        updatePictureInPicture()
    }

    override fun setScan(on: Boolean) {
        (settings.host as SharedPreferences).edit().putBoolean("scan", on).apply()
        uiState.scan.value = on
        // Turning scanning off clears detections, the plate alert, the threat and the detection
        // label; the recorder is rebound either way.
        if (!on) {
            AppSettings.setDetections(emptyList())
            AppSettings.setAlert(null)
            AppSettings.setThreat(null)
            AppSettings.detectionLabel.value = null
        }
        ClipController.dispatch(this, "rebind", null)
    }

    override fun pickContact() {
        // The system picker hands back only the contact the user chose.
        runCatching {
            // A launch failure is ignored and nothing is shown to the user.
            contactPicker.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        }
    }

    override fun refreshAccount() {
        val feed = uiState.uploadState
        feed.message.value = "Checking…"
        // FeedAccount mode 1 checks the account; sendSignInEmail uses mode 0.
        runInBackground(FeedAccount(this, feed, 1))
    }

    override fun setOrientation(orientation: Int) {
        (settings.host as SharedPreferences).edit().putInt("orient", orientation).apply()
        uiState.orientation.intValue = orientation
        // Applied at once, not only at the next start.
        applyOrientation()
    }

    @Throws(IOException::class, JSONException::class)
    fun postFeed(path: String, body: JSONObject): JSONObject {
        val builder = Request.Builder()
        builder.url("https://feed.example/api/feed/" + path)
        builder.method("POST", body.toString().toRequestBody("application/json".toMediaType()))
        val state = uiState
        if (state.token.value.isNotEmpty()) {
            builder.header("authorization", "Bearer " + state.token.value)
        }
        val request = builder.build()
        val client = httpClient.value as OkHttpClient
        return client.newCall(request).execute().use { response ->
            val text = response.body?.string() ?: ""
            JSONObject(if (text.isEmpty()) "{}" else text)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards the display rotation to the recorder; if the display is null or the lookup
        // throws, nothing is sent.
        runCatching { display?.rotation }.getOrNull()?.let { rotation ->
            DashService.instance?.setDisplayRotation(rotation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install the crash trap once per process.
        if (!Toolkit.crashTrapInstalled) {
            Toolkit.crashTrapInstalled = true
            val appContext = applicationContext
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(previous, appContext))
            // The scan runs on API 30 and newer only, on a daemon thread so it cannot keep the
            // process alive.
            if (Build.VERSION.SDK_INT >= 30) {
                val thread = Thread(CrashScan(appContext, 0))
                thread.isDaemon = true
                thread.start()
            }
        }
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Both stores must exist before any preference is read below.
        settings = Store(this)
        store = Store(14, this)

        // One-time migration: road mode, lane and voice alerts off.
        if (!(settings.host as SharedPreferences).getBoolean("m13", false)) {
            (settings.host as SharedPreferences).edit().putString("mode", "ROAD").apply()
            settings.putFlag("lane", false)
            settings.putFlag("voice", false)
            settings.putFlag("m13", true)
        }
        // One-time migration: orientation back to auto.
        if (!(settings.host as SharedPreferences).getBoolean("m118", false)) {
            (settings.host as SharedPreferences).edit().putInt("orient", 0).apply()
            settings.putFlag("m118", true)
        }

        // Token read straight from the "feed" preferences so the signed-in check below has it
        // before the UI is built.
        uiState.token.value = getSharedPreferences("feed", MODE_PRIVATE).getString("t", "") ?: ""
        // Debuggable builds log disk/thread and leak violations.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build())
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy.Builder().detectLeakedClosableObjects().detectLeakedRegistrationObjects()
                    .detectActivityLeaks().penaltyLog().build()
            )
        }

        // Keeps the display awake while the full activity is shown; onPictureInPictureModeChanged
        // clears and restores it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val state = uiState
        state.contactList.value = settings.contacts()
        state.directCall.value = (settings.host as SharedPreferences).getBoolean("directCall", false)
        state.nightMode.intValue = (settings.host as SharedPreferences).getInt("night", 1)
        // Defaults match setAlertPref: lane and voice start off, "moved" is always off, and keys
        // outside the list default to off.
        state.alertPrefs.value = UiState.ALERT_KEYS.associate { entry ->
            val key = entry.first
            val prefs = settings.host as SharedPreferences
            val on = when (key) {
                "sosAuto" -> prefs.getBoolean("sosAuto", true)
                "impact" -> prefs.getBoolean("impactSave", true)
                "pedWarn" -> prefs.getBoolean("pedWarn", true)
                "lane" -> prefs.getBoolean("lane", false)
                "pedSound" -> prefs.getBoolean("pedSound", true)
                "moved" -> false
                "sound" -> prefs.getBoolean("sound", true)
                "voice" -> prefs.getBoolean("voice", false)
                "vibrate" -> prefs.getBoolean("vibrate", true)
                else -> false
            }
            key to on
        }
        state.hoodLine.floatValue = (settings.host as SharedPreferences).getFloat("hood", 0.78f)
        state.autoPip.value = (settings.host as SharedPreferences).getBoolean("autoPip", true)
        state.orientation.intValue = (settings.host as SharedPreferences).getInt("orient", 0)
        applyOrientation()
        state.quality.intValue = (settings.host as SharedPreferences).getInt("quality", 720)
        state.burnIn.value = (settings.host as SharedPreferences).getBoolean("burnIn", false)
        uiState.captureMode.value = settings.mode()
        uiState.clipMinutes.intValue = (settings.host as SharedPreferences).getInt("clipMin", 3)
        uiState.capGb.intValue = (settings.host as SharedPreferences).getInt("capGb", 8)
        uiState.audio.value = (settings.host as SharedPreferences).getBoolean("audio", false)
        uiState.sensitivity.intValue = (settings.host as SharedPreferences).getInt("sens", 1)
        uiState.scan.value = (settings.host as SharedPreferences).getBoolean("scan", true)
        uiState.mph.value = (settings.host as SharedPreferences).getBoolean("mph", true)
        // Permissions are read before choosing the first screen and composing.
        refreshPermissionState()
        // The main screen requires both finished onboarding and a signed-in state; otherwise
        // onboarding is shown.
        uiState.screen.value =
            if ((settings.host as SharedPreferences).getBoolean("onb", false) && uiState.isSignedIn()) "main"
            else "onboarding"

        setContent { DashApp(this) }

        if (intent?.getBooleanExtra("sos", false) == true) {
            uiState.navigate("drive")
        }
        // On first launch the SOS start is posted rather than run inline, so it happens after
        // onCreate has returned; onNewIntent calls startSos directly instead.
        if (intent?.getBooleanExtra("sosStart", false) == true) {
            uiState.navigate("drive")
            mainHandler.post(ActivityRunnables(3, this))
        }
        // Picture-in-picture buttons come back as broadcasts.
        ContextCompat.registerReceiver(this, actionReceiver, IntentFilter(pipAction),
            ContextCompat.RECEIVER_NOT_EXPORTED)
        mainHandler.post(startupTask)
    }

    override fun onDestroy() {
        // Unregistering is allowed to fail, e.g. if the receiver was never registered.
        runCatching { unregisterReceiver(actionReceiver) }
        // Reads still running end stale (as in dismissPlate), so none hands work to the stopped threads.
        requestId++
        worker.shutdown()
        // The pool is shut down before super.onDestroy, so no new task can be queued after the
        // activity is gone.
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // The activity is already set up here, so an SOS start runs at once rather than being
        // posted.
        super.onNewIntent(intent)
        val state = uiState
        if (intent.getBooleanExtra("sos", false)) {
            state.navigate("drive")
        }
        if (intent.getBooleanExtra("sosStart", false)) {
            state.navigate("drive")
            startSos()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The recorder learns whether the activity is shown as a small window.
        uiState.inPip.value = isInPictureInPictureMode
        DashService.instance?.setForeground(true, isInPictureInPictureMode)
        // Entering PiP closes panels, ends any running read and clears alert and threat, since the
        // small window cannot show them.
        if (isInPictureInPictureMode) {
            uiState.expanded.value = false
            uiState.settingsOpen.value = false
            requestId++
            AppSettings.setAlert(null)
            AppSettings.setThreat(null)
        }
        // The keep-screen-on flag is dropped while in the small window and restored when leaving
        // it.
        if (isInPictureInPictureMode) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        // Runs once per dispatch: the flag is cleared before the delayed step is posted 600 ms
        // later.
        if (resumePending) {
            resumePending = false
            mainHandler.postDelayed(ActivityRunnables(0, this), 600L)
        }
    }

    override fun onStart() {
        super.onStart()
        // Orientation is reapplied because the preference may have changed while stopped.
        applyOrientation()
        runCatching {
            if ((orientationWatcher.value as OrientationWatcher).canDetectOrientation()) {
                (orientationWatcher.value as OrientationWatcher).enable()
            }
        }
        runCatching { display?.rotation }.getOrNull()?.let { rotation ->
            DashService.instance?.setDisplayRotation(rotation)
        }
        // The service is told it is visible and in the foreground; the stored preview target is
        // attached by posting Jobs(svc, target, 8) on the service's own handler, and onStop posts
        // the same job with null.
        DashService.visible = true
        DashService.instance?.setForeground(true, isInPictureInPictureMode)
        DashService.previewSurfaceProvider?.let { target ->
            DashService.instance?.let { svc -> svc.mainHandler.post(Jobs(svc, target, 8)) }
        }
        DashService.instance?.refreshOverlay()
        refreshPermissionState()
        // A preview is requested only on the main screen when signed in, so onboarding never
        // starts the camera.
        if (uiState.currentScreen() == "main" && uiState.isSignedIn()) {
            ClipController.dispatch(this, "preview", null)
        }
        refreshClips()
    }

    override fun onStop() {
        // Mirrors onStart: the watcher is disabled, visibility and foreground are withdrawn, and
        // the preview target is detached.
        runCatching { (orientationWatcher.value as OrientationWatcher).disable() }
        DashService.visible = false
        DashService.instance?.setForeground(false, false)
        DashService.instance?.let { svc -> svc.mainHandler.post(Jobs(svc, null, 8)) }
        // Cached frames are dropped so grabLatestFrame cannot return a stale picture while
        // stopped.
        AppSettings.latestFrame.value = null
        AppSettings.latestOverlay.value = null
        // The recorder quits only when not recording, so recording continues in the background.
        if (!AppSettings.isRecording()) ClipController.dispatch(this, "quit", null)
        super.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Android 12+ enters picture-in-picture on its own (auto-enter).
        if (Build.VERSION.SDK_INT < 31) {
            // Same conditions as the auto-enter flag in buildPipParams.
            if ((settings.host as SharedPreferences).getBoolean("autoPip", true) && AppSettings.isRecording() &&
                uiState.currentScreen() == "main" &&
                packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            ) {
                runCatching { enterPictureInPictureMode(buildPipParams()) }
            }
        }
    }

    override fun toggleLock(clip: Clip) {
        val name = clip.name
        val uri = clip.uri
        // Locking renames "trip_01.mp4" to "trip_01_LOCKED.mp4" and unlocking strips "_LOCKED"
        // again.
        val newName = if (clip.locked) name.replace("_LOCKED", "") else name.replace(".mp4", "_LOCKED.mp4")
        // A failed MediaStore rename is ignored.
        runCatching {
            val values = ContentValues()
            values.put("_display_name", newName)
            contentResolver.update(Uri.parse(uri), values, null, null)
        }
        // The overlay path is taken from the old name before the store record changes, then the
        // overlay is renamed to match the new name.
        val overlay = store.overlayFile(name)
        store.updateClip(uri, ClipEdits(3, clip, newName))
        overlay.renameTo(store.overlayFile(newName))
        refreshClips()
    }

    fun exportIncident() {
        // Without an incident nothing happens and `exportPending` stays as it was.
        val incident = AppSettings.incident.value ?: return
        exportPending = true
        worker.execute(Jobs(incident, this, 9))
    }

    // Opens the SMS app pre-filled for every saved contact; the user sends it.
    override fun textContacts() {
        val state = uiState
        if (state.contacts().isEmpty()) return
        // Each number is the text after the last "· ", kept to digits and '+'; "Home · +1 (555)
        // 010-2000" becomes "+15550102000", and results under 3 characters are dropped before
        // joining with ';'.
        val numbers = state.contacts()
            .map { entry -> entry.substringAfterLast("· ").filter { it.isDigit() || it == '+' } }
            .filter { it.length >= 3 }
        runCatching {
            startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numbers.joinToString(";")))
                    .putExtra("sms_body", SosText.smsBody(AppSettings.incident.value, AppSettings.dispatchLink.value))
            )
        }
    }

    /**
     * Switches the stage to the dispatcher, exports only if no link exists yet, marks a resume
     * step when contacts exist, then opens the dialer.
     */
    fun startDispatch() {
        AppSettings.sosStageState.value = "dispatcher"
        if (AppSettings.dispatchLink.value == null) exportIncident()
        resumePending = uiState.contacts().isNotEmpty()
        call911()
    }

    fun refreshPermissionState() {
        val state = uiState
        state.cameraGranted.value =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                    PackageManager.PERMISSION_GRANTED
        // Location counts as granted when either fine or coarse access is granted.
        state.locationGranted.value =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
        state.micGranted.value =
            ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermissions() {
        val needed = buildList {
            add(Manifest.permission.CAMERA)
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
            // The notification permission exists only from API 33, so it is requested only there.
            if (Build.VERSION.SDK_INT >= 33) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }.toTypedArray()
        permissionsLauncher.launch(needed)
    }

    /**
     * Stored under "capGb"; onCreate's default is 8.
     */
    override fun setCapGb(gb: Int) {
        (settings.host as SharedPreferences).edit().putInt("capGb", gb).apply()
        uiState.capGb.intValue = gb
    }

    /** All text lines ML Kit finds in [bitmap]; empty when recognition fails. */
    fun runOcr(bitmap: Bitmap): List<Text.Line> {
        return runCatching {
            // Tasks.await blocks the calling thread, so this must run on a worker thread; the
            // image is passed with rotation 0, and any failure gives an empty list.
            val text = Tasks.await((textRecognizer.value as TextRecognizer).process(InputImage.fromBitmap(bitmap, 0)))
            val lines = ArrayList<Text.Line>()
            for (block in text.textBlocks) {
                lines.addAll(block.lines)
            }
            lines
        }.getOrDefault(emptyList())
    }

    override fun buildAccidentReport(clip: Clip) {
        showStatus("Building accident report…")
        // The report is built on the worker pool; only the start is announced here.
        worker.execute(Jobs(this, clip, 10))
    }

    /** Runs [task] on the main thread and waits up to 3 s for its result. */
    fun runOnMainAndWait(task: () -> Any?): Any? {
        // Must be called off the main thread: on the main thread the posted task cannot run until
        // the wait ends, so null comes back after 3 s. The finally block releases the latch even
        // when the task throws.
        val latch = CountDownLatch(1)
        var result: Any? = null
        mainHandler.post {
            try {
                result = task()
            } finally {
                latch.countDown()
            }
        }
        latch.await(3L, TimeUnit.SECONDS)
        return result
    }

    override fun exportGpx(trip: Trip) {
        val id = trip.id
        // The trip id names both the file and the GPX track.
        shareFile(id + ".gpx", TripMap.gpx(id, trip.points), "application/gpx+xml")
    }

    fun photoSuffix(): String {
        val photos = plateResult
        // With photos "p1.jpg", "p2.jpg" and the flag set the suffix is " (check photo) [photo
        // p1.jpg] [photo p2.jpg]".
        return if (photos != null) {
            (if (photos.third) " (check photo)" else "") + " [photo " + photos.first + "] [photo " + photos.second + "]"
        } else ""
    }

    override fun sendSignInEmail() {
        val feed = uiState.uploadState
        val email = feed.email
        val message = feed.message
        val value = email.value
        // Requires text, one '@', then text containing a dot with text after it, and no spaces;
        // the address is trimmed before the check.
        val pattern = Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")
        if (!pattern.matches(value.trim())) {
            message.value = "Enter a valid email"
            return
        }
        message.value = "Sending…"
        runInBackground(FeedAccount(this, feed, 0))
    }

    /**
     * Each action uses its own request code so the three broadcasts stay separate PendingIntents;
     * FLAG_UPDATE_CURRENT refreshes the "do" command, and the intent is limited to this package.
     */
    fun buildPipAction(requestCode: Int, iconRes: Int, title: String, cmd: String): RemoteAction =
        RemoteAction(
            Icon.createWithResource(this, iconRes), title, title,
            PendingIntent.getBroadcast(
                this, requestCode,
                Intent(pipAction).setPackage(packageName).putExtra("do", cmd),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

    override fun correctPlate(text: String) {
        // Needs a current plate alert; the note records the old plate, or "?" when there was none,
        // and the new one.
        val alert = AppSettings.alert.value ?: return
        val clean = PlateText.normalize(text).take(10)
        if (clean.isEmpty()) return
        AppSettings.setAlert(alert.copy(plate = clean))
        ClipController.dispatch(this, "note", "  Plate corrected by you: " + (alert.plate ?: "?") + " → " + clean)
    }

    fun buildPipParams(): PictureInPictureParams {
        // Landscape uses 16:9, otherwise 9:16.
        val ratio = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Rational(16, 9)
        else Rational(9, 16)
        // Order is save, SOS, stop, with save and stop only while recording; if the system allows
        // just one action, take keeps the first, which is "Save clip" while recording.
        val actions = buildList {
            if (AppSettings.isRecording()) {
                add(buildPipAction(1, android.R.drawable.ic_menu_save, "Save clip", "save"))
            }
            add(buildPipAction(2, android.R.drawable.ic_dialog_alert,
                if (AppSettings.sosStage() == "countdown") "Cancel SOS" else "SOS", "sos"))
            if (AppSettings.isRecording()) {
                add(buildPipAction(3, android.R.drawable.ic_media_pause, "Stop recording", "stop"))
            }
        }
        val builder = PictureInPictureParams.Builder().setAspectRatio(ratio)
            .setActions(actions.take(maxNumPictureInPictureActions.coerceAtLeast(1)))
        // Auto-enter and the seamless-resize setting are applied only from API 31, under the same
        // conditions onUserLeaveHint checks on older versions.
        if (Build.VERSION.SDK_INT >= 31) {
            PipApi.setAutoEnterEnabled(builder,
                (settings.host as SharedPreferences).getBoolean("autoPip", true) && AppSettings.isRecording() &&
                        uiState.currentScreen() == "main")
            PipApi.disableSeamlessResize(builder)
        }
        return builder.build()
    }

    override fun setQuality(quality: Int) {
        (settings.host as SharedPreferences).edit().putInt("quality", quality).apply()
        // Without a recording the recorder is rebound at once; during one the value waits.
        uiState.quality.intValue = quality
        if (!AppSettings.isRecording()) {
            ClipController.dispatch(this, "rebind", null)
        }
    }

    /**
     * Finds the plate in [bitmap] with the ONNX detector (384x384 letterboxed
     * input), crops it and reads it. When the reading is weak, a wider crop and
     * a contrast-equalized crop are tried and the most confident one is kept.
     */
    fun detectPlate(bitmap: Bitmap, fullFrameFallback: Boolean): PlateRead? {
        // Without a model no detection runs and null is returned.
        val model = plateModel.value as PlateModel? ?: return null
        val argb = IntArray(bitmap.height * bitmap.width)
        bitmap.getPixels(argb, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val width = bitmap.width
        val height = bitmap.height
        val image = ArgbImage(argb, width, height)
        val fw = width.toFloat()
        val fh = height.toFloat()
        // Letterbox into 384x384 keeping aspect: 1920x1080 gives scale 0.2, a 384x216 image and 84
        // px of padding above and below.
        val scale = minOf(384.0f / fw, 384.0f / fh)
        val sw = (fw * scale).roundToInt()
        val sh = (fh * scale).roundToInt()
        val padX = (384 - sw) / 2.0f
        val padY = (384 - sh) / 2.0f
        // Planar RGB, letterboxed with grey.
        val input = FloatBuffer.allocate(442368)
        for (y in 0 until 384) {
            for (x in 0 until 384) {
                val idx = y * 384 + x
                val fx = x.toFloat()
                val fy = y.toFloat()
                val px = if (fx >= padX && fx < sw + padX && fy >= padY && fy < sh + padY) {
                    // Pixel centres are aligned before sampling, so output pixel x maps to source
                    // (x - pad + 0.5) / scale - 0.5.
                    image.sample((fx - padX + 0.5f) / scale - 0.5f, (fy - padY + 0.5f) / scale - 0.5f)
                } else {
                    0xFF727272.toInt()
                }
                input.put(idx, (px shr 16 and 0xff) / 255.0f)
                input.put(147456 + idx, (px shr 8 and 0xff) / 255.0f)
                input.put(294912 + idx, (px and 0xff) / 255.0f)
            }
        }
        val tensor = OnnxTensor.createTensor(model.env, input, longArrayOf(1L, 3L, 384L, 384L))
        val boxes = tensor.use {
            val session = model.session
            session.run(mapOf(session.inputNames.first() to tensor)).use { result ->
                @Suppress("UNCHECKED_CAST")
                val rows = result.get(0).value as Array<FloatArray>
                // Each row holds box corners in letterbox pixels at 1 to 4 and a score at 6; rows
                // under 0.35 are dropped and corners are unpadded, rescaled and clamped to the
                // frame.
                rows.filter { it[6] >= 0.35f }.map {
                    PlateBox(
                        ((it[1] - padX) / scale).coerceIn(0.0f, fw),
                        ((it[2] - padY) / scale).coerceIn(0.0f, fh),
                        ((it[3] - padX) / scale).coerceIn(0.0f, fw),
                        ((it[4] - padY) / scale).coerceIn(0.0f, fh),
                        it[6]
                    )
                }.sortedWith(Comparators(2))
            }
        }
        var box = boxes.firstOrNull()
        // With no box, the whole frame is read with score 0 only when the caller asks for that
        // fallback.
        if (box == null) {
            if (!fullFrameFallback) return null
            box = PlateBox(0.0f, 0.0f, image.width.toFloat(), image.height.toFloat(), 0.0f)
        }
        // A tight crop with margin 4 is read first; a wider crop with margin 12 is used only as an
        // alternative.
        var crop = Toolkit.cropPlate(image, box, 4)
        var reading = model.recognize(crop)
        val firstConf = reading.confidences
        // A reading is weak when it has no confidences or averages below 0.7.
        if (firstConf.isEmpty() || firstConf.average() < 0.7) {
            val wide = Toolkit.cropPlate(image, box, 12)
            // The tile and pixel indexing below assume the crop is 128x64.
            val gray = crop.gray()
            // Contrast-limited histogram equalization over a 4x2 tile grid of the 128x64 crop.
            val maps = Array(8) { idx ->
                val tx = idx % 4
                val x0 = tx * 128 / 4
                val x1 = (tx + 1) * 128 / 4
                val ty = idx / 4
                val y0 = ty * 64 / 2
                val y1 = (ty + 1) * 64 / 2
                val hist = IntArray(256)
                for (yy in y0 until y1) {
                    for (xx in x0 until x1) {
                        hist[gray[yy * 128 + xx]]++
                    }
                }
                val area = (y1 - y0) * (x1 - x0)
                // Each histogram bin is capped at three times the even share, 3 x 1024 / 256 = 12
                // for a 32x32 tile, with at least 1.
                val limit = Math.max(1, (3.0f * area / 256).toInt())
                var excess = 0
                for (b in 0 until 256) {
                    val count = hist[b]
                    if (count > limit) {
                        hist[b] = limit
                        excess = count - limit + excess
                    }
                }
                // Clipped counts are spread evenly over all 256 bins; the remainder of the
                // division is dropped.
                val add = excess / 256
                val lut = IntArray(256)
                var cum = 0
                for (b in 0 until 256) {
                    cum += hist[b] + add
                    // The cumulative count is scaled to 0..255 by the tile area, giving each tile
                    // its own mapping table.
                    lut[b] = (cum * 255L / Math.max(1, area)).toInt().coerceIn(0, 255)
                }
                lut
            }
            val enhanced = IntArray(8192)
            for (i in 0 until 8192) {
                val ex = i % 128
                val ey = i / 128
                // Pixel position in tile units, offset so tile centres fall on whole numbers;
                // pixel 0 gives -0.484, so its tile is -1 with weight 0.516 toward tile 0.
                val gx = (ex + 0.5f) * 4 / 128 - 0.5f
                val gy = (ey + 0.5f) * 2 / 64 - 0.5f
                val cx = floor(gx).toInt()
                val cy = floor(gy).toInt()
                val fx = gx - cx
                val fy = gy - cy
                val topLeft = Toolkit.claheSample(maps, gray, i, cx, cy)
                val ix = 1.0f - fx
                val iy = 1.0f - fy
                // Bilinear blend of the four nearest tile mappings, so tile borders do not show as
                // steps.
                val top = Toolkit.claheSample(maps, gray, i, cx + 1, cy) * fx * iy + topLeft * ix * iy
                val withBottomLeft = Toolkit.claheSample(maps, gray, i, cx, cy + 1) * ix * fy + top
                val mapped = Toolkit.claheSample(maps, gray, i, cx + 1, cy + 1) * fx * fy + withBottomLeft
                val g = gray[i]
                // The mapped grey is applied as a gain to each channel to keep the hue: grey 50
                // mapped to 100 doubles channels, so 120 becomes 240 and 200 clamps to 255.
                val gain = if (g > 0) mapped / g else 1.0f
                val src = crop.pixels[i]
                val rg = ((src shr 16 and 0xff) * gain).toInt().coerceIn(0, 255) shl 16 or 0xff000000.toInt() or
                        (((src shr 8 and 0xff) * gain).toInt().coerceIn(0, 255) shl 8)
                enhanced[i] = ((src and 0xff) * gain).toInt().coerceIn(0, 255) or rg
            }
            // The wider crop and the enhanced crop replace the reading only when their average
            // confidence is strictly higher; the original score is kept.
            for (candidate in listOf(wide, ArgbImage(enhanced, 128, 64))) {
                val attempt = model.recognize(candidate)
                val conf = attempt.confidences
                if (conf.isEmpty()) continue
                val best = reading.confidences.takeIf { it.isNotEmpty() }
                if (conf.average() > (best?.average() ?: -1.0)) {
                    reading = PlateReading(attempt.text, conf, reading.score)
                    crop = candidate
                }
            }
        }
        return PlateRead(reading, box, crop)
    }

    fun startPlateRead(detection: Detection) {
        // The id, service, label and read size are all captured now, so later changes do not
        // affect this task.
        val id = ++requestId
        val svc = DashService.instance
        val label = detectionLabel(detection)
        plateResult = null
        val readWidth = AppSettings.readWidth.intValue
        val readHeight = AppSettings.readHeight.intValue
        AppSettings.setAlert(Alert(label = label, verdict = "reading", full = "Reading plate…"))
        worker.execute(PlateReadTask(svc, id, this, detection, readWidth, readHeight, label))
    }

    // The names the Java tasks and PlateNoteTask call.
    fun saveImage(bitmap: Bitmap, name: String, minWidth: Int) = savePlateImage(bitmap, name, minWidth)
    fun savePhoto(bitmap: Bitmap, name: String, minWidth: Int) = savePlateImage(bitmap, name, minWidth)
    fun withPlateInfo(info: Alert): Alert = withPlatePhotos(info)
    fun plateSuffix(): String = photoSuffix()
    fun postJson(path: String, body: JSONObject): JSONObject = postFeed(path, body)
    fun refreshPermissions() = refreshPermissionState()

    /**
     * Static helpers called with a bitmap or service and no activity instance.
     */
    companion object {
        const val DEFAULT_REQUEST = 0
        const val unsetIndex = DEFAULT_REQUEST

        @JvmStatic
        fun cropWithMargin(bitmap: Bitmap, area: RectF, pad: Float): Bitmap = cropAround(bitmap, area, pad)

        @JvmStatic
        fun describeDetection(detection: Detection): String = detectionLabel(detection)

        /** Variance-of-Laplacian style sharpness on a downscaled (max 400 px wide) greyscale copy. */
        @JvmStatic
        fun sharpnessOf(bitmap: Bitmap): Double {
            val w = minOf(bitmap.width, 400)
            // Height follows the width with integer math and is at least 3: 1000x800 becomes
            // 400x320.
            val h = (bitmap.height * w / bitmap.width).coerceAtLeast(3)
            val work = if (w != bitmap.width) Bitmap.createScaledBitmap(bitmap, w, h, true) else bitmap
            val n = work.width * work.height
            val px = IntArray(n)
            work.getPixels(px, 0, work.width, 0, 0, work.width, work.height)
            val gray = IntArray(n)
            for (i in 0 until n) {
                val c = px[i]
                gray[i] = ((c and 0xff) * 11 + ((c shr 8 and 0xff) * 59 + (c shr 16 and 0xff) * 30)) / 100
            }
            // Grey uses the same 30/59/11 weights as the other paths before computing the
            // Laplacian variance.
            return Sharpness.laplacianVariance(gray, work.width, work.height)
        }

        /** Human label for a detection: vehicle subtype first, then the detected kind. */
        @JvmStatic
        fun detectionLabel(detection: Detection): String {
            val subtype = detection.subtype
            // Vehicle subtypes win over the detected kind; only the label of the chosen style is
            // returned, and its colour and icon are not used here.
            val style = when (subtype) {
                "PICKUP" -> DetectionStyle("Pickup truck", Color(0xFF4DA3FF), b1_2.a())
                "BOX TRUCK" -> DetectionStyle("Box truck", Color(0xFF4DA3FF), b1_2.a())
                "SEMI TRUCK" -> DetectionStyle("Semi truck", Color(0xFF4DA3FF), b1_2.a())
                "SUV" -> DetectionStyle("SUV", Palette.car, S0_2.a())
                "VAN" -> DetectionStyle("Van", Palette.car, Icons.Filled.AirportShuttle)
                else -> {
                    val light = detection.color
                    val kind = detection.kind
                    // An object is labelled with its subtype when one is given, otherwise
                    // "Object".
                    when (kind) {
                        "OBJECT" -> DetectionStyle(if (subtype.length == 0) "Object" else subtype,
                            Color(0xFFB9A7FF), H0_2.a())
                        "TRAFFIC LIGHT" -> {
                            // A light colour adds a suffix, e.g. "RED" gives "Traffic light ·
                            // red"; no colour gives just "Traffic light".
                            val suffix = if (light.length > 0) " · " + light.lowercase(Locale.ROOT) else ""
                            val color = when (light) {
                                "GREEN" -> Color(0xFF2FD6B8)
                                "RED" -> Palette.red
                                "YELLOW" -> Palette.amber
                                else -> Color(0xFFB8C4D9)
                            }
                            DetectionStyle("Traffic light" + suffix, color, Icons.Filled.Traffic)
                        }
                        "PEDESTRIAN" -> DetectionStyle("Pedestrian", Palette.pedestrian, T0_2.a())
                        "MOTORCYCLIST" -> DetectionStyle("Motorcyclist", Color(0xFFFF8A3D), D5_2.a())
                        "BUS" -> DetectionStyle("Bus", Palette.bus, Icons.Filled.DirectionsBus)
                        "CAR" -> DetectionStyle("Car", Palette.car, S0_2.a())
                        "DOG" -> DetectionStyle("Dog", Color(0xFFFFB37A), Icons.Filled.Pets)
                        "PERSON ON BIKE" -> DetectionStyle("Person on bike", Palette.amber, Icons.Filled.DirectionsBike)
                        "TRUCK" -> DetectionStyle("Truck", Color(0xFF4DA3FF), b1_2.a())
                        "STOP SIGN" -> DetectionStyle("Stop sign", Palette.red, Icons.Filled.PanTool)
                        "BICYCLE" -> DetectionStyle("Bicycle", Color(0xFFFFE08A), Icons.Filled.PedalBike)
                        "MOTORCYCLE" -> DetectionStyle("Motorcycle", Color(0xFFFFB37A), D5_2.a())
                        else -> DetectionStyle(
                            kind.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() },
                            Palette.neutral, N0_2.a()
                        )
                    }
                }
            }
            return style.label
        }

        @JvmStatic
        fun applyZoom(service: DashService, zoom: Float, stopAutoZoom: Ref.BooleanRef) {
            // The zoom is always set; auto zoom is turned off only when the caller's shared flag
            // is set.
            service.setZoom(zoom)
            if (stopAutoZoom.element) {
                service.setAutoZoom(false)
            }
        }

        /** Crop of [bitmap] around [r], grown by [pad] of its size on each side and kept inside the bitmap. */
        @JvmStatic
        fun cropAround(bitmap: Bitmap, area: RectF, pad: Float): Bitmap {
            val box = IntArray(4)
            val width = bitmap.width
            val height = bitmap.height
            val dx = area.width() * pad
            val dy = area.height() * pad
            // With a 1000x600 bitmap, area (100,100,300,200) and pad 0.1, the crop runs from
            // (80,90) to (320,210), giving 240x120.
            val left = (area.left - dx).toInt().coerceIn(0, width - 2)
            val top = (area.top - dy).toInt().coerceIn(0, height - 2)
            box[0] = left
            box[1] = top
            // Right and bottom are clamped past left and top, so the crop is always at least 1 px
            // wide and high inside the bitmap.
            box[2] = (area.right + dx).toInt().coerceIn(left + 1, width)
            box[3] = (area.bottom + dy).toInt().coerceIn(top + 1, height)
            return Bitmap.createBitmap(bitmap, box[0], box[1], box[2] - box[0], box[3] - box[1])
        }

        @JvmStatic
        fun showStatus(text: String) {
            // The status is stamped with the wall clock and the current frame clock value.
            AppSettings.setStatus(text)
            AppSettings.setStatusTime(System.currentTimeMillis())
            AppSettings.statusFrame.longValue = AppSettings.frameClock.longValue
        }
    }
}
