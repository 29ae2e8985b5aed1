/*
 * Fixed colours shared as static constants. Each is built once when the class loads, every chip
 * that uses one gets the same instance, and the private constructor keeps the class from being
 * instantiated.
 */
package screens;

import androidx.compose.ui.graphics.Color;

/**
 * The colours of the detection chips (MainActivity.detectionLabel) that are not written out at the
 * call: the AppColors accent for cars, its alert red and amber, its pink for pedestrians and violet
 * for buses, and the secondary text colour for anything else.
 */
public final class Palette {
    public static final Color car = new Color(0xFFA855F7L);
    public static final Color red = new Color(0xFFEF4444L);
    public static final Color amber = new Color(0xFFF59E0BL);
    public static final Color pedestrian = new Color(0xFFEC4899L);
    public static final Color bus = new Color(0xFF8B5CF6L);
    public static final Color neutral = new Color(0xFFA89BB8L);

    private Palette() {
    }
}
