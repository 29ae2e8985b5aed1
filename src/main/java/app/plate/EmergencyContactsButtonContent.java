/*
 * Supplies the contents of two buttons through one three-argument callback, chosen by variant.
 * Variant 0 shows a start label that asks for camera and location access until the model reports
 * its permissions are granted. Any other variant draws a lazily built SMS icon, an 8-wide spacer
 * and a label that says whether the model holds any emergency contacts.
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.w5_2;

public class EmergencyContactsButtonContent implements W4.f_2 {
    /**
     * 0 selects the start content; any other value selects the contacts content.
     */
    public final int variant;
    public final MainViewModel model;

    /**
     * Takes the model before the variant, the reverse of the field order.
     */
    public EmergencyContactsButtonContent(MainViewModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    private final Object startButtonContent(o0.P_2 scope, F0.p_2 p, int changed) {
        // Nothing to redraw: skip the rest of the group.
        if ((changed & 0x11) == 16 && p.y()) {
            p.O();
        } else {
            // Missing permissions give "Allow camera & location"; granted permissions give
            // "Start".
            String label = !this.model.hasPermissions() ? "Allow camera & location" : "Start";
            E1.l_2 weight = E1.l_2.R;
            C0.o1_2.b(label, null, 0L, e7.b(16), weight, null, 0L, null, 0L, 0, false, 0, 0, null, p, 199680, 0,
                    131030);
        }
        return kotlin.Unit.INSTANCE;
    }

    private final Object contactsButtonContent(o0.P_2 scope, F0.p_2 p, int changed) {
        if ((changed & 0x11) == 16 && p.y()) {
            p.O();
        } else {
            // The icon vector is built once and cached.
            if (w5_2.a == null) {
                // The path below is added with a solid brush and the result is stored in the
                // static w5_2.a, so it is built only on the first draw.
                d1.e_2 vectorBuilder = new d1.e_2("Filled.Sms", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                Y0.J_2 brush = new Y0.J_2(Y0.n_2.b);
                F4.F_2 pathBuilder = new F4.F_2(4);
                pathBuilder.n(20.0f, 2.0f);
                pathBuilder.l(4.0f, 2.0f);
                pathBuilder.g(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                pathBuilder.l(2.0f, 22.0f);
                pathBuilder.m(4.0f, -4.0f);
                pathBuilder.k(14.0f);
                pathBuilder.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.l(22.0f, 4.0f);
                pathBuilder.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder.d();
                pathBuilder.n(9.0f, 11.0f);
                pathBuilder.l(7.0f, 11.0f);
                pathBuilder.l(7.0f, 9.0f);
                pathBuilder.k(2.0f);
                pathBuilder.t(2.0f);
                pathBuilder.d();
                pathBuilder.n(13.0f, 11.0f);
                pathBuilder.k(-2.0f);
                pathBuilder.l(11.0f, 9.0f);
                pathBuilder.k(2.0f);
                pathBuilder.t(2.0f);
                pathBuilder.d();
                pathBuilder.n(17.0f, 11.0f);
                pathBuilder.k(-2.0f);
                pathBuilder.l(15.0f, 9.0f);
                pathBuilder.k(2.0f);
                pathBuilder.t(2.0f);
                pathBuilder.d();
                d1.e_2.a(vectorBuilder, pathBuilder.b, brush);
                w5_2.a = vectorBuilder.b();
            }
            // Draws the cached icon; the build above must run first so w5_2.a is not null here.
            C0.V.b(w5_2.a, null, null, 0L, p, 48, 12);
            o0.c_2.b(p, androidx.compose.foundation.layout.c_2.l(R0.m_2.a, 8));
            // An empty contacts list shows "No emergency contacts set"; one or more contacts show
            // "Text my emergency contacts".
            C0.o1_2.b(this.model.getEmergencyContacts().isEmpty() ? "No emergency contacts set" : "Text my emergency contacts",
                    null, 0L, e7.b(17), E1.l_2.S, null, 0L, null, 0L, 0, false, 0, 0, null, p, 199680, 0, 131030);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Variant 0 routes to the start content and any other value to the contacts content; obj3
        // carries the changed flags as a Number.
        switch (this.variant) {
            case 0:
                return startButtonContent((o0.P_2) obj, (F0.p_2) obj2, ((Number) obj3).intValue());
            default:
                return contactsButtonContent((o0.P_2) obj, (F0.p_2) obj2, ((Number) obj3).intValue());
        }
    }
}
