/*
 * Holds three four-argument callbacks chosen by kind. Kinds 0 and 1 render one list item from
 * items at the given index, wrapping a ClipMeta or a Trip in an icon card. Any other kind forwards
 * four integer bounds to an Android autofill request. The two list kinds run the same change
 * tracking and skip check before they read the list.
 */
package app.plate;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import java.util.List;

import app.detect.ClipMeta;
import app.detect.Trip;

public final class CalverelComposeLambda extends kotlin.jvm.internal.Lambda<Object> implements W4.g_2 {
    public final int kind;
    public final Object items;
    public final Object owner;

    public CalverelComposeLambda(Object items, Object owner, int kind) {
        // The 4 passed to the superclass is the callback's arity, matching the four parameters of
        // k.
        super(4);
        this.kind = kind;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                q0.b_2 itemScope = (q0.b_2) obj;
                int index = ((Number) obj2).intValue();
                F0.p_2 composer = (F0.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // If these low bits of changed are clear, the composer is asked whether itemScope
                // changed and 4 or 2 is recorded; the index bits get 32 or 16 in the same way.
                if ((changed & 6) == 0) {
                    dirty = (composer.h(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.f(index) ? 32 : 16;
                }
                // Example: changed = 0 with nothing changed gives dirty = 2 | 16 = 18, and 18 &
                // 0x93 = 18, which is not 146, so true is passed. The item renders only when
                // composer.L returns true.
                if (composer.L(dirty & 1, (dirty & 0x93) != 146)) {
                    ClipMeta clip = (ClipMeta) ((List) this.items).get(index);
                    composer.T(-160332338);
                    RenderHelpers.iconCard(null, N0.j_2.d(1169708356, new ReportPanelContent(0, clip, (RecordingListener) this.owner), composer), composer, 48, 1);
                    composer.q(false);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                q0.b_2 itemScope = (q0.b_2) obj;
                int index = ((Number) obj2).intValue();
                F0.p_2 composer = (F0.p_2) obj3;
                int changed = ((Number) obj4).intValue();
                SettingsState settingsState = (SettingsState) this.owner;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.h(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.f(index) ? 32 : 16;
                }
                if (composer.L(dirty & 1, (dirty & 0x93) != 146)) {
                    Trip trip = (Trip) ((List) this.items).get(index);
                    composer.T(-2034073785);
                    composer.T(-1633490746);
                    // The bitwise | makes both checks run. The ConnectionReader click handler is
                    // rebuilt only when settingsState or trip changed or the stored slot holds
                    // F0.k_2.a; otherwise the remembered handler is reused.
                    boolean tripChanged = composer.h(settingsState) | composer.j(trip);
                    Object remembered = composer.I();
                    if (tripChanged || remembered == F0.k_2.a) {
                        remembered = new ConnectionReader(settingsState, trip);
                        composer.d0(remembered);
                    }
                    W4.a_2 onClick = (W4.a_2) remembered;
                    composer.q(false);
                    RenderHelpers.iconCard(androidx.compose.foundation.a_2.e(R0.m_2.a, false, null, onClick, 7),
                            N0.j_2.d(-1107629121, new TripRowContent(trip, settingsState, 0), composer), composer, 48, 0);
                    composer.q(false);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int left = ((Number) obj).intValue();
                int top = ((Number) obj2).intValue();
                int right = ((Number) obj3).intValue();
                int bottom = ((Number) obj4).intValue();
                S0.b_2 autofill = (S0.b_2) this.items;
                // autofill.f is one Rect that is reused across calls and overwritten with the new
                // bounds before it is passed to requestAutofill.
                autofill.f.set(left, top, right, bottom);
                A3.b_2 manager = autofill.a;
                q1.u_2 view = autofill.c;
                int id = ((p1.G_2) this.owner).O;
                Rect bounds = autofill.f;
                ((AutofillManager) manager.O).requestAutofill(view, id, bounds);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
