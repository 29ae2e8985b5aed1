/*
 * Draws one text label in a style chosen by mode. Mode 0 draws the text upper-cased as a section
 * title at size 13, and any other mode draws it as plain ivory text at size 12.
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;

import java.util.Locale;

public final class TextLabelLambda implements W4.e_2 {
    public final int mode;
    public final String text;

    public TextLabelLambda(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                F0.p_2 composer = (F0.p_2) obj;
                // Drawing is skipped only when the low two bits of the flags equal 2 and
                // composer.y() returns true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Locale.ROOT keeps the upper-casing the same whatever the device locale, so a
                    // Turkish locale gets no dotted-i mapping.
                    String upper = this.text.toUpperCase(Locale.ROOT);
                    RenderHelpers.sectionTitle(upper, 13, AppColors.colorIvory, E1.l_2.S, 3, composer, 28080, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                F0.p_2 composer = (F0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    long color = AppColors.colorIvory;
                    long size = e7.b(12);
                    C0.o1_2.b(this.text, null, color, size, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
