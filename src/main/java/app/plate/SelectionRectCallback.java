/*
 * Turns a selection rectangle in view coordinates into one in frame coordinates and hands it to
 * the stored callback. A FrameMap built from the packed view size and the current AppSettings
 * width and height converts the two corners. Each converted coordinate then passes through Z7.b
 * with 0 and the matching frame dimension.
 */
package app.plate;

import android.graphics.RectF;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.Z7;

import app.detect.AppSettings;
import app.detect.FrameMap;
import core.Pair2;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionRectCallback implements functions.Function1 {
    public final SettingsState state;
    public final long size;
    public final functions.Function1 callback;


    public SelectionRectCallback(SettingsState state, long size, functions.Function1 callback) {
        this.state = state;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object selection) {
        RectF rect = (RectF) selection;
        Intrinsics.checkNotNullParameter(rect, "r");
        // Saving is switched off before the rectangle is mapped and delivered.
        this.state.setSaving(false);
        // size packs width in the high 32 bits and height in the low 32 bits
        FrameMap map = new FrameMap((int) (size >> 32), (int) (size & 4294967295L), AppSettings.widthState.getIntValue(), AppSettings.heightState.getIntValue());
        Pair2<Float, Float> topLeft = map.viewToFrame(rect.left, rect.top);
        float left = ((Number) topLeft.first).floatValue();
        float top = ((Number) topLeft.second).floatValue();
        Pair2<Float, Float> bottomRight = map.viewToFrame(rect.right, rect.bottom);
        float right = ((Number) bottomRight.first).floatValue();
        float bottom = ((Number) bottomRight.second).floatValue();
        RectF frameRect = new RectF(Z7.b(left, 0.0f, AppSettings.widthState.getIntValue()), Z7.b(top, 0.0f, AppSettings.heightState.getIntValue()), Z7.b(right, 0.0f, AppSettings.widthState.getIntValue()), Z7.b(bottom, 0.0f, AppSettings.heightState.getIntValue()));
        // The callback receives a new RectF, not the one passed in.
        this.callback.invoke(frameRect);
        return kotlin.Unit.INSTANCE;
    }
}
