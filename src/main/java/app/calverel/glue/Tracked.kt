package app.calverel.glue

import android.graphics.RectF
import app.detect.TrackedObject

/** TrackedObject as SceneAnalyzer builds it, by argument name; trackingId is its trackId. */
fun TrackedObject(box: RectF, label: String?, score: Float, trackingId: Int?): TrackedObject =
    TrackedObject.of(box, label, score, trackingId)
