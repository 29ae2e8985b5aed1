/*
 * Handles one plate-reading result for a detection on the activity, and does nothing once a newer
 * request has replaced it. It reads the plate text and mask rectangles from the shared refs when
 * it runs, so the producer must fill them first. It draws a masked preview copy of the frame,
 * writes clip notes through ClipController and takes a colour text from part of the frame. With a
 * network it shows an identifying state and hands the preview and an offline placeholder to
 * IdentifyVehicleTask on the activity's worker. Without one it shows the placeholder directly.
 */
package app.plate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.ConnectivityManager
import control.ClipController
import app.detect.AppSettings
import app.detect.Detection2
import app.detect.VehicleInfo
import com.norlanor.calverel.ui.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class PlateNoteTask(
    private val requestId: Int,
    private val activity: MainActivity,
    private val item: Detection2,
    private val bitmap: Bitmap,
    private val plateResult: Ref.ObjectRef<String?>,
    private val rectsResult: Ref.ObjectRef<List<Rect>>,
    private val statusText: String
) : Runnable {

    override fun run() {
        // A newer request on the activity makes this result stale, so nothing is shown or noted.
        if (requestId != activity.requestId) {
            return
        }
        val plate = plateResult.element
        val maskRects = rectsResult.element

        // Copy of the frame with the plate regions blacked out.
        val preview = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val previewCanvas = Canvas(preview)
        val blackout = Paint().apply { color = Color.BLACK }
        for (r in maskRects) {
            // The padding is half the rectangle's height on every side, so a box from top 100 to
            // bottom 140 is blacked from 80 to 160.
            val pad = r.height() / 2
            previewCanvas.drawRect(
                (r.left - pad).toFloat(), (r.top - pad).toFloat(),
                (r.right + pad).toFloat(), (r.bottom + pad).toFloat(), blackout
            )
        }

        // A null plate gives empty text; otherwise the wording depends on whether a clip is
        // recording or any clip exists.
        val plateNoteId = when {
            plate == null -> ""
            AppSettings.isClipActive() -> "Saved to this clip's notes on this phone"
            activity.uiState.clips.value.isNotEmpty() -> "Saved to your last clip's notes on this phone"
            else -> "Shown only — start recording to keep it with a clip"
        }

        plate?.let {
            ClipController.dispatch(activity, "note", "Plate " + it + activity.plateSuffix() + " (" + MainActivity.describeDetection(item).lowercase() + ") at " + SimpleDateFormat("h:mm:ss a", Locale.US).format(Date()))
        }

        // Centre crop of the frame; empty text if it fails.
        var ocrSensitive = ""
        val bottomCrop = runCatching {
            val width = bitmap.width
            val height = bitmap.height
            val cropWidth = (width * 0.5f).toInt().coerceAtLeast(1)
            val cropHeight = (height * 0.3f).toInt().coerceAtLeast(1)
            val left = (width - cropWidth) / 2
            // Takes half the width and 30% of the height, starting a quarter of the way down. For
            // 1000x800 that gives 500x240 at left 250, top 200; coerceIn keeps the crop inside the
            // bitmap.
            val top = (height * 0.25f).toInt().coerceIn(0, height - cropHeight)
            val pixels = IntArray(cropWidth * cropHeight)
            bitmap.getPixels(pixels, 0, cropWidth, left, top, cropWidth, cropHeight)
            VehicleText.mainColour(pixels)
        }.getOrNull()
        bottomCrop?.let { text -> ocrSensitive = text }

        val placeholder = activity.withPlateInfo(VehicleInfo(
            title = MainActivity.describeDetection(item),
            status = "offline",
            plateSnippet = plate,
            renewalWhen = plateNoteId,
            plateOcrSensitive = ocrSensitive,
            plateOcr = MainActivity.describeDetection(item).lowercase(),
        ))

        // Counts as online whenever any active network exists; reachability is not tested.
        val online = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork != null

        if (!online) {
            AppSettings.showVehicle(placeholder)
            plate?.let { ClipController.dispatch(activity, "note", "  ≈ " + VehicleText.noteLine(ocrSensitive, "", "", 0, 0, MainActivity.describeDetection(item), false)) }
        } else {
            AppSettings.showVehicle(activity.withPlateInfo(VehicleInfo(
                title = MainActivity.describeDetection(item),
                status = "identifying",
                plateSnippet = plate,
                renewalWhen = plateNoteId
            )))

            // Receives the masked preview rather than the raw frame, plus the placeholder.
            activity.worker.execute(IdentifyVehicleTask(
                activity, requestId, item, plate, plateNoteId, preview, placeholder, ocrSensitive
            ))
        }

        // Runs after the display branch, so the unreadable note follows any vehicle update in
        // either network case.
        if (plate == null) {
            ClipController.dispatch(activity, "note", "Plate unreadable (" + statusText.lowercase() + ")" + activity.plateSuffix())
        }
    }

}
