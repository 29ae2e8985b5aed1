/*
 * Defines three fixed modes, each carrying the label shown for it. ALL exposes them in declaration
 * order (ROAD, CABIN, BOTH) as a read-only list.
 */
package app.detect;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Which cameras record: the road camera, the cabin camera, or both. Stored by name under "mode". */
public enum CaptureMode {
    ROAD("Road"),
    CABIN("Cabin"),
    BOTH("Both");

    /** Every mode in ordinal order, as the settings row lists them. */
    public static final List<CaptureMode> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label;

    CaptureMode(String label) {
        this.label = label;
    }
}
