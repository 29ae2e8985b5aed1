/*
 * Kotlin factory functions whose defaults let callers leave fields out. SceneDetection passes lamp
 * as Detection2's fourth argument and a fixed 0 as its fifth.
 */
package app.detect

import android.graphics.RectF

/*
 * SceneAnalyzer's names for the detection types, taking their arguments by name: SceneDetection is
 * a Detection2 (lamp, the traffic light colour, is its note) and TextItem a TextBlock.
 */

fun SceneDetection(kind: String, box: RectF, score: Float, label: String = "", lamp: String = "", text: String = ""): Detection2 =
    Detection2(kind, box, score, lamp, 0, label, text)

fun TextItem(box: RectF, text: String): TextBlock = TextBlock(box, text)
