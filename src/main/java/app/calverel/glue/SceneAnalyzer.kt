/*
 * Turns one camera frame into a list of scene detections and the road sign seen most recently. A
 * TFLite model finds vehicles, traffic lights and generic objects, and each traffic light gets a
 * lamp colour sampled from its pixels. ML Kit then adds image labels, text blocks and tracked
 * objects. Generic objects are merged in only where they overlap nothing already kept, and each
 * one carries the text found inside it. lastSign and lastSignTime persist across analyze calls,
 * and close should be called once analysis is finished.
 */
package app.calverel.glue

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.label.ImageLabeling
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.norlanor.calverel.cam.DashService

import d4.K4_2

import app.detect.DetectionUtils
import app.detect.SceneDetection
import app.detect.TextItem
import app.detect.TrackedObject
import app.detect.TrafficLabels

import java.util.Locale

import kotlin.math.max

import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.task.core.BaseOptions

class SceneAnalyzer(service: DashService) {
    @JvmField
    val tfliteDetector = runCatching {
        org.tensorflow.lite.task.vision.detector.ObjectDetector.createFromFileAndOptions(
            service,
            "detector.tflite",
            org.tensorflow.lite.task.vision.detector.ObjectDetector.ObjectDetectorOptions
                .builder()
                .setMaxResults(15)
                .setScoreThreshold(0.3f)
                .setBaseOptions(BaseOptions.builder().setNumThreads(2).build())
                .build()
        )
    }.getOrNull()

    @JvmField
    val textRecognizer: TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    @JvmField
    val mlObjectDetector = ObjectDetection.getClient(
        ObjectDetectorOptions.Builder()
            .setDetectorMode(ObjectDetectorOptions.STREAM_MODE)
            .enableClassification()
            .enableMultipleObjects()
            .build()
    )
    /**
     * Only labels with confidence 0.55 or more are returned, and analyze uses just the first one
     * as a fallback name for unlabelled objects.
     */
    @JvmField
    val imageLabeler = ImageLabeling.getClient(
        ImageLabelerOptions.Builder()
            .setConfidenceThreshold(0.55f)
            .build()
    )

    /**
     * Kept between frames so a sign stays reported for up to 6000 ms after it was last seen.
     */
    @JvmField
    var lastSign: String? = null
    @JvmField
    var lastSignTime = 0L

    fun close() {
        tfliteDetector?.close()
        textRecognizer.close()
        runCatching {
            mlObjectDetector.close()
            imageLabeler.close()
        }
    }

    fun analyze(bitmap: Bitmap): DetectionResult {
        val detected = tfliteDetector?.let { detector ->
            runCatching { detector.detect(TensorImage.fromBitmap(bitmap)) }
                .getOrDefault(emptyList())
        }.orEmpty().mapNotNull { detection ->
            val category = detection.categories.maxByOrNull { it.score } ?: return@mapNotNull null
            if (category.score < 0.3f) return@mapNotNull null
            // A label missing from vehicleLabels becomes a generic OBJECT with its first letter
            // capitalised, so "bench" becomes "Bench", unless mentionsBuilding rejects it.
            val vehicleLabel = TrafficLabels.vehicleLabels[category.label.lowercase(Locale.ROOT)]
            if (vehicleLabel == null) {
                val building = category.label.trim().replaceFirstChar { it.uppercase(Locale.ROOT) }
                if (DetectionUtils.mentionsBuilding(building)) return@mapNotNull null
                SceneDetection("OBJECT", RectF(detection.boundingBox), category.score, label = building)
            } else {
                val box = RectF(detection.boundingBox)
                if (vehicleLabel != "TRAFFIC LIGHT") {
                    // Vehicle classes other than traffic lights carry an empty lamp.
                    SceneDetection(vehicleLabel, box, category.score, lamp = "")
                } else {
                    // Sample the box on a grid and count bright red, yellow and green pixels;
                    // the most frequent colour wins, fewer than two hits leaves it unknown.
                    val x1 = box.left.toInt().coerceIn(0, bitmap.width - 1)
                    val x2 = box.right.toInt().coerceIn(x1 + 1, bitmap.width)
                    val y1 = box.top.toInt().coerceIn(0, bitmap.height - 1)
                    val y2 = box.bottom.toInt().coerceIn(y1 + 1, bitmap.height)
                    // The step comes from the width and is used on both axes; a 60-pixel-wide box
                    // gives step 5, about 12 samples per row.
                    val step = max(1, (x2 - x1) / 12)
                    var red = 0
                    var green = 0
                    var yellow = 0
                    for (y in y1 until y2 step step) {
                        for (x in x1 until x2 step step) {
                            val pixel = bitmap.getPixel(x, y)
                            val r = Color.red(pixel)
                            val g = Color.green(pixel)
                            val b = Color.blue(pixel)
                            // Pixels whose brightest channel is below 150 are too dark to count
                            // toward any colour.
                            if (maxOf(r, g, b) < 150) continue
                            when {
                                r > 180 && g < 110 && b < 110 -> red++
                                r > 180 && g in 120..210 && b < 100 -> yellow++
                                g > 160 && r < 140 -> green++
                            }
                        }
                    }
                    // Ties go to red, then yellow, then green, so red 3 and yellow 3 gives "RED";
                    // a peak below 2 leaves the lamp empty.
                    val peak = maxOf(red, green, yellow)
                    val lamp = when {
                        peak < 2 -> ""
                        peak == red -> "RED"
                        peak == yellow -> "YELLOW"
                        else -> "GREEN"
                    }
                    SceneDetection(vehicleLabel, box, category.score, lamp = lamp)
                }
            }
        }

        // Holds every TFLite detection that is not generic: vehicles, traffic lights and any other
        // mapped type.
        val otherObjects = detected.filter { it.type != "OBJECT" }
        val image = InputImage.fromBitmap(bitmap, 0)
        // Each ML Kit stage fails on its own, giving null or an empty list, so one failing model
        // does not abort the frame.
        val topLabel = runCatching {
            K4_2.b(imageLabeler.process(image)).firstOrNull()?.text
        }.getOrNull()
        val textBlocks = runCatching {
            K4_2.b(textRecognizer.process(image)).textBlocks
        }.getOrDefault(emptyList())

        val mlkitObjects = runCatching {
            K4_2.b(mlObjectDetector.process(image)).map { obj ->
                TrackedObject(
                    box = RectF(obj.boundingBox),
                    label = obj.labels.maxByOrNull { it.confidence }?.text,
                    score = obj.labels.map { it.confidence }.maxOrNull() ?: 0.3f,
                    trackingId = obj.trackingId,
                )
            }
        }.getOrDefault(emptyList())

        // Text whose centre lies inside a vehicle is dropped.
        val vehicleBoxes = otherObjects
            .filter { it.type in setOf("CAR", "TRUCK", "BUS", "MOTORCYCLE") }
            .map { it.box }
        // Text blocks without a bounding box are dropped.
        val textItems = textBlocks.mapNotNull { block ->
            val box = block.boundingBox ?: return@mapNotNull null
            if (vehicleBoxes.any { it.contains(box.exactCenterX(), box.exactCenterY()) }) return@mapNotNull null
            TextItem(RectF(box), block.text)
        }

        val objectDetections = mlkitObjects + detected
            .filter { it.type == "OBJECT" }
            .map { TrackedObject(it.box, it.label, it.score, trackingId = null) }

        // Add generic objects that overlap no other detection, with the text found inside them.
        val objects = otherObjects.toMutableList()
        val fallbackLabel = topLabel?.takeUnless { DetectionUtils.mentionsBuilding(it) }
        for (candidate in objectDetections) {
            val box = candidate.box
            if (DetectionUtils.mentionsBuilding(candidate.label)) continue
            // A candidate overlapping any vehicle, traffic light or other non-generic detection is
            // skipped.
            if (otherObjects.any { DetectionUtils.overlaps(it.box, box) }) continue
            // The name is the candidate's own label, then the frame's top image label, then
            // "Object"; a blank result also becomes "Object".
            val label = (candidate.label
                ?: fallbackLabel?.takeUnless { DetectionUtils.mentionsBuilding(it) }
                ?: "Object")
                .trim()
                .ifEmpty { "Object" }
            if (DetectionUtils.mentionsBuilding(label)) continue
            // The first generic object added keeps its place, and later overlapping ones are
            // skipped.
            if (objects.any { it.type == "OBJECT" && DetectionUtils.overlaps(it.box, box) }) continue
            // Text blocks centred inside the box are read top to bottom, then left to right, and
            // joined with spaces.
            val text = textItems
                .filter { box.contains(it.box.centerX(), it.box.centerY()) }
                .sortedWith(compareBy({ it.box.top }, { it.box.left }))
                .joinToString(" ") { it.text }
                .trim()
            objects.add(SceneDetection("OBJECT", RectF(box), candidate.score, label = label, text = text))
        }

        val now = System.currentTimeMillis()
        // Text is uppercased with newlines turned into spaces, so sign words are matched
        // case-insensitively even across line breaks.
        val rawText = textItems.joinToString(" ") { it.text }
            .uppercase(Locale.ROOT)
            .replace('\n', ' ')
            .trim()
        // Each sign word is matched as a whole word between word boundaries, and the first one in
        // signWords order wins.
        val sign = TrafficLabels.signWords.firstOrNull { rawText.contains(Regex("\\b$it\\b")) }
        if (sign != null) {
            lastSign = sign
            lastSignTime = now
        }
        // A detected STOP SIGN sets "STOP" even when text matched another sign word.
        if (objects.any { it.type == "STOP SIGN" }) {
            lastSign = "STOP"
            lastSignTime = now
        }
        // With lastSignTime 10000, a frame at 16001 clears the sign, but one at 16000 keeps it.
        if (now - lastSignTime > 6000L) lastSign = null

        // The sign may come from an earlier frame, and the text items are returned only inside the
        // objects' text.
        return DetectionResult(lastSign, objects)
    }
}
