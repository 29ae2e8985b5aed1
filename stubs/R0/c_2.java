// Stand-in for androidx.compose.ui.Alignment.Companion, fields in declaration order.
package R0;

import androidx.compose.ui.Alignment;

public final class c_2 {
    /**
     * Alignments here are named placeholders, while Compose's carry biases.
     */
    public static final Alignment N = new Alignment("TopStart");
    public static final Alignment O = new Alignment("TopCenter");
    public static final Alignment P = new Alignment("TopEnd");
    public static final Alignment Q = new Alignment("CenterStart");
    public static final Alignment R = new Alignment("Center");
    public static final Alignment S = new Alignment("CenterEnd");
    public static final Alignment T = new Alignment("BottomStart");
    public static final Alignment U = new Alignment("BottomCenter");
    public static final Alignment V = new Alignment("BottomEnd");
    /**
     * Typed Alignment here, though Compose declares these three as Alignment.Vertical.
     */
    public static final Alignment W = new Alignment("Top");
    public static final Alignment X = new Alignment("CenterVertically");
    public static final Alignment Y = new Alignment("Bottom");
    public static final Alignment Z = new Alignment("Start");
    public static final Alignment a0 = new Alignment("CenterHorizontally");
    public static final Alignment b0 = new Alignment("End");
}
