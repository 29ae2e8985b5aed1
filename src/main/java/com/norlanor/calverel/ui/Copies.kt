/*
 * Extension functions rebuild a VehicleInfo or ClipMeta with a few values replaced and the rest
 * taken from the receiver. They also pass a feed task to MainActivity's background runner through
 * an unchecked cast. edited stays true once it is set, and it turns true when the plate changes.
 */
package com.norlanor.calverel.ui

import app.detect.ClipMeta
import app.detect.VehicleInfo

/*
 * copy() with the named arguments MainActivity passes. VehicleInfo: photoA, photoB and photoCheck
 * are platePhoto, carPhoto and checkPhoto; a new plate marks the info as edited (corrected by the
 * user). ClipMeta: bytes is the size.
 */

fun VehicleInfo.copy(
    plate: String? = this.plate,
    photoA: String = platePhoto,
    photoB: String = carPhoto,
    photoCheck: Boolean = checkPhoto,
): VehicleInfo =
    VehicleInfo(label, state, plate, name, make, model, yearFrom, yearTo, color, confidence, note, body, company,
        bizSearch, photoA, photoB, photoCheck, edited || plate != this.plate)

/**
 * Only the size can be replaced; name, locked, reason and notes come from this clip.
 */
fun ClipMeta.copy(bytes: Long = size): ClipMeta = ClipMeta.copy(this, name, locked, bytes, reason, notes, 2 or 16 or 128 or 256)

/** The feed tasks are Function0 objects returning Any; they run as any other background task. */
@Suppress("UNCHECKED_CAST")
fun MainActivity.runInBackground(task: W4.a_2) = runInBackground(task as () -> Unit)
