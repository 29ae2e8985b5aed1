/*
 * Writes an incoming value into one shared state holder, shaped by mode. Modes 0, 1 and 4 store a
 * new M1.l_2 wrapping the incoming packed long. Mode 2 stores text upper-cased and cut to 10
 * characters, and mode 3 stores the text as given. Any other mode treats the argument as a
 * graphics-layer scope and copies the held Zoom onto it.
 */
package app.plate;

import app.detect.Zoom;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class StateUpdater implements W4.c_2 {
    public final int mode;
    /**
     * One holder whose value type depends on mode: M1.l_2 for 0, 1 and 4, String for 2 and 3, and
     * Zoom for the rest.
     */
    public final F0.a0_2 state;

    public StateUpdater(F0.a0_2 mutableStateHolder, int mode) {
        this.mode = mode;
        this.state = mutableStateHolder;
    }

    @Override
    public final Object c(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        F0.a0_2 state = this.state;
        switch (mode) {
            case 0: {
                long packed = ((M1.l_2) obj).a;
                state.setValue(new M1.l_2(packed));
                return unit;
            }
            case 1: {
                long packed = ((M1.l_2) obj).a;
                state.setValue(new M1.l_2(packed));
                return unit;
            }
            case 2: {
                String text = (String) obj;
                // A null text throws here before any state is written.
                Intrinsics.checkNotNullParameter(text, "it");
                // Locale.ROOT keeps the case mapping independent of the device locale. Example:
                // "ab12cd34ef56" becomes "AB12CD34EF", while shorter text is kept whole.
                String upper = text.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
                state.setValue(StringsKt.take(upper, 10));
                return unit;
            }
            case 3: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return unit;
            }
            case 4: {
                long packed = ((M1.l_2) obj).a;
                state.setValue(new M1.l_2(packed));
                return unit;
            }
            default: {
                Y0.E_2 layerScope = (Y0.E_2) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // Pivot (0, 0) packed as x in the high and y in the low 32 bits
                long pivotX = Float.floatToRawIntBits(0.0F);
                // Both halves are the bits of 0.0, so the pivot value is 0L.
                long pivot = Float.floatToRawIntBits(0.0F) & 0xffffffffL | pivotX << 32;
                layerScope.m(pivot);
                // Each line reads the holder again. The same Zoom scale goes to both e and f, and
                // offsetX and offsetY go to n and o.
                layerScope.e(((Zoom) state.getValue()).scale);
                layerScope.f(((Zoom) state.getValue()).scale);
                layerScope.n(((Zoom) state.getValue()).offsetX);
                layerScope.o(((Zoom) state.getValue()).offsetY);
                return unit;
            }
        }
    }
}
