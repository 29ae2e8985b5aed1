/*
 * Holds the app's colors as packed long values: a base palette built through Colors, then role
 * names that copy palette entries. The screens read the role names, so changing one palette entry
 * recolors every role that copies it. Every field is static and set once when the class
 * initializes.
 */
package app.plate;

import graphics.Colors;

// App color palette.
public abstract class AppColors {
    /**
     * Each palette entry is produced by a Colors call at class initialization, so these are not
     * compile-time constants. The alias fields below must stay declared after the entries they
     * copy, since Java initializes static fields in text order.
     */
    public static final long colorAppBg        = Colors.fromLong(4278912532L);
    public static final long colorAppSurface   = Colors.fromLong(4279898664L);
    public static final long colorAppCard      = Colors.fromLong(3860731184L);
    public static final long colorAppInk       = Colors.fromLong(3424129578L);
    public static final long colorAppInkSub    = Colors.fromLong(4289222135L);
    public static final long colorAppInkSoft   = Colors.fromLong(4290807036L);
    public static final long colorAppWhite     = Colors.fromLong(4293675161L);
    public static final long colorAppIce       = Colors.fromLong(4294286859L);
    public static final long colorAppWarmPaper = Colors.fromLong(4293870660L);
    public static final long colorAppViolet    = Colors.fromLong(4287323382L);
    public static final long colorAppSnow      = Colors.fromLong(4294965243L);
    public static final long colorAppFog       = Colors.fromLong(4289239992L);
    /**
     * colorAppVeil is the only entry built with Colors.fromInt, from an int value instead of a
     * long.
     */
    public static final long colorAppVeil      = Colors.fromInt(956301311);
    /**
     * colorAppTeal and colorAppAmber are blank finals assigned in the static block below, and no
     * alias field in this class copies either.
     */
    public static final long colorAppTeal;
    public static final long colorAppAmber;

    static {
        // Result is not kept.
        Colors.fromInt(1726761113);
        colorAppTeal = Colors.fromLong(4286331629L);
        colorAppAmber = Colors.fromLong(4292552567L);
    }

    // The names the screens use, each pointing at the palette colour for its role.
    /** Main text on the dark background. */
    public static final long textPrimary = colorAppSnow;
    /**
     * These five share textPrimary's value; they are separate names for one color, not separate
     * colors.
     */
    public static final long colorSnow = colorAppSnow;
    public static final long colorIvory = colorAppSnow;
    public static final long colorText = colorAppSnow;
    public static final long onAccent = colorAppSnow;
    public static final long colorCloud = colorAppSnow;
    /** Secondary text, labels and icons. */
    public static final long textSecondary = colorAppFog;
    public static final long colorFog = colorAppFog;
    public static final long colorMuted = colorAppFog;
    public static final long colorHint = colorAppFog;
    public static final long colorMist = colorAppFog;
    public static final long subtle = colorAppFog;
    public static final long label = colorAppFog;
    public static final long steel = colorAppFog;
    public static final long colorSteel = colorAppFog;
    public static final long iconColor = colorAppFog;
    public static final long colorIcon = colorAppFog;
    public static final long dialogIconColor = colorAppFog;
    /** The accent (purple) and its lighter tone. */
    public static final long accent = colorAppInkSub;
    public static final long colorAccent = colorAppInkSub;
    public static final long highlight = colorAppInkSub;
    public static final long gradientStart = colorAppInkSub;
    /**
     * Gradients run from colorAppInkSub to colorAppWhite.
     */
    public static final long gradientEnd = colorAppWhite;
    public static final long info = colorAppInkSoft;
    public static final long colorSage = colorAppInkSoft;
    /**
     * colorPlate copies colorAppSnow, the same value as textPrimary, although it sits with the
     * accent names.
     */
    public static final long colorPlate = colorAppSnow;
    /** Alerts. */
    public static final long danger = colorAppWarmPaper;
    public static final long colorDanger = colorAppWarmPaper;
    public static final long alert = colorAppWarmPaper;
    /**
     * warning uses colorAppIce, so it does not change with the danger names.
     */
    public static final long warning = colorAppIce;
    /** Surfaces and outlines. */
    public static final long surface = colorAppSurface;
    public static final long panel = colorAppSurface;
    public static final long card = colorAppCard;
    public static final long outline = colorAppVeil;
}
