/*
 * Draws an outline layer sized to the space a constraints scope offers. g reads the maximum width
 * and height from the scope's packed constraints. It builds a FrameMap from them and the stored
 * source width and height, then keeps one OutlineDrawer across passes until any of its inputs
 * changes. The drawer and a fill element go to q4_2.a. The whole body is replaced by composer.O()
 * when the changed flags allow skipping.
 */
package app.plate;

import app.detect.FrameMap;
import androidx.compose.foundation.layout.FillElement;
import d4.q4_2;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainedBoxContent implements W4.f_2 {
    public final int sourceWidth;
    public final int sourceHeight;
    public final SettingsState viewModel;

    public ConstrainedBoxContent(int sourceWidth, int sourceHeight, SettingsState viewModel) {
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        o0.s_2 constraintsScope = (o0.s_2) obj;
        F0.p_2 composer = (F0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        long constraints = constraintsScope.b;
        // When bits 4 and 2 are both clear, one of them is filled in from composer.h on the scope.
        // Example: changed 0 with h false gives 2, and 2 & 19 = 2, so the body runs. Changed 16
        // gives 18, which skips only if composer.y() is true.
        if ((((changed & 6) == 0 ? changed | (composer.h(constraintsScope) ? 4 : 2) : changed) & 19) != 18 || !composer.y()) {
            float maxWidth = M1.a_2.h(constraints);
            float maxHeight = M1.a_2.g(constraints);
            // A new FrameMap is built on every pass that runs. Its offsetY and scale are what the
            // drawer receives.
            FrameMap frameMap = new FrameMap(maxWidth, maxHeight, this.sourceWidth, this.sourceHeight);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            // Paired with the q(false) call after the drawer block. Keep the two together around
            // it.
            composer.T(-1224400529);
            // The bitwise | makes every composer check run on each pass, even after an earlier one
            // has returned true.
            boolean offsetInvalid = composer.h(this.viewModel) | composer.e(frameMap.offsetY);
            int sourceHeight = this.sourceHeight;
            boolean heightInvalid = composer.f(sourceHeight) | offsetInvalid;
            float scale = frameMap.scale;
            boolean drawerInvalid = composer.e(scale) | heightInvalid | composer.e(maxWidth) | composer.e(maxHeight);
            Object remembered = composer.I();
            // The drawer is rebuilt when the view model, offsetY, source height, scale or either
            // maximum changed, or when the slot still holds F0.k_2.a. Otherwise the stored
            // instance is reused.
            if (drawerInvalid || remembered == F0.k_2.a) {
                remembered = new OutlineDrawer(this.viewModel, frameMap.offsetY, sourceHeight, scale, maxWidth, maxHeight);
                composer.d0(remembered);
            }
            composer.q(false);
            // The 6 and the fill element are fixed. Only the remembered drawer varies between
            // passes.
            q4_2.a(6, composer, fillElement, (W4.c_2) remembered);
        } else {
            composer.O();
        }
        return kotlin.Unit.INSTANCE;
    }
}
