/*
 * Two overloads that expand a few named values into VehicleInfo's sixteen positional arguments.
 * They fill the rest with empty strings, zeros and false.
 */
package app.detect

/*
 * VehicleInfo as the Kotlin callers build it: with named arguments, under their own names for its
 * fields. MainActivity (which imports it as Alert) uses label, verdict (state) and full (note);
 * PlateNoteTask uses title (label), status (state), plateSnippet (plate), renewalWhen (note, where
 * the plate was saved), plateOcrSensitive (color, read from the frame) and plateOcr (body, the
 * detected type). Every field not named starts empty, as in the Java default-bits constructor.
 */

fun VehicleInfo(label: String, verdict: String, full: String = "", plate: String? = null): VehicleInfo =
    VehicleInfo(label, verdict, plate, "", "", "", 0, 0, "", "", full, "", "", "", false, 0)

/**
 * renewalWhen fills the eleventh argument, the same slot that full fills in the overload above.
 * plateOcrSensitive fills the ninth argument and plateOcr the twelfth.
 */
fun VehicleInfo(
    title: String,
    status: String,
    plateSnippet: String? = null,
    renewalWhen: String = "",
    plateOcrSensitive: String = "",
    plateOcr: String = "",
): VehicleInfo =
    VehicleInfo(title, status, plateSnippet, "", "", "", 0, 0, plateOcrSensitive, "", renewalWhen, plateOcr, "", "", false, 0)
