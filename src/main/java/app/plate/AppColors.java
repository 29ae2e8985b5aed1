package app.plate;

import graphics.Colors;

// App color palette.
public abstract class AppColors {
    /**
     * Colors are 32-bit ARGB values. Those above Integer.MAX_VALUE need a long literal, so they
     * use fromLong and the rest use fromInt.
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
    public static final long colorAppVeil      = Colors.fromInt(956301311);
    public static final long colorAppTeal;
    public static final long colorAppAmber;

    static {
        // Result is not kept.
        Colors.fromInt(1726761113);
        // Static initializers run in textual order, so these two are set after every field above.
        colorAppTeal = Colors.fromLong(4286331629L);
        colorAppAmber = Colors.fromLong(4292552567L);
    }
}
