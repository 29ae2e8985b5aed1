/*
 * Supplies sixteen shared instances of a two-argument content function, one for each variant from
 * 0 to 15, and each emits one fixed piece of dialog content. Every branch casts p0 to F0.p_2 and
 * then either calls composer.O() or emits its content. The content is a text call to C0.o1_2.b
 * with a fixed string, an icon call to C0.V.b described as "Close", or the preview from
 * RenderHelpers.cameraPreview. Every branch returns Unit, and no instance holds any state beyond
 * variant.
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.K0_2;

public final class DialogTextContent implements W4.e_2 {
    /**
     * Each constant's variant equals its position in this list, from 0 to 15. The switch reads
     * only variant, never the field name, so the content shown is whatever the branch for that
     * number emits.
     */
    public static final DialogTextContent recordAudioDialog = new DialogTextContent(0);
    public static final DialogTextContent permissionDialog = new DialogTextContent(1);
    public static final DialogTextContent consentDialog = new DialogTextContent(2);
    public static final DialogTextContent closeDialog = new DialogTextContent(3);
    public static final DialogTextContent twoCamerasDialog = new DialogTextContent(4);
    public static final DialogTextContent twoCamerasWarningDialog = new DialogTextContent(5);
    public static final DialogTextContent closeNavDialog = new DialogTextContent(6);
    public static final DialogTextContent phoneNumberDialog = new DialogTextContent(7);
    public static final DialogTextContent editPlateDialog = new DialogTextContent(8);
    public static final DialogTextContent whereDialog = new DialogTextContent(9);
    public static final DialogTextContent displayNameDialog = new DialogTextContent(10);
    public static final DialogTextContent closeSheetDialog = new DialogTextContent(11);
    public static final DialogTextContent closeSettingsDialog = new DialogTextContent(12);
    public static final DialogTextContent codeDialog = new DialogTextContent(13);
    public static final DialogTextContent emailDialog = new DialogTextContent(14);
    /**
     * Variant 15 has no case of its own and is handled by the default branch, together with any
     * value outside 0 to 14.
     */
    public static final DialogTextContent titleDialog = new DialogTextContent(15);
    public final int variant;

    public DialogTextContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                F0.p_2 composer = (F0.p_2) p0;
                // Only the two lowest bits of p1 are tested. For p1 = 6, 6 & 3 = 2, so
                // composer.O() runs if composer.y() returns true. For p1 = 3 or 0 the content is
                // emitted, and because && short-circuits, y() is never called. Every branch below
                // opens with the same test.
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // The string is the only argument that differs between text branches; the
                    // values after the composer, 6, 0 and 131070, are the same in all of them.
                    C0.o1_2.b("Record audio?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // This passes 0 directly, whereas ContextFoldFunction passes F0.b_2.t(1) to
                    // the same renderer.
                    RenderHelpers.cameraPreview(0, composer);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // The long body text uses the same call shape as the short titles, so it gets
                    // the same remaining arguments.
                    C0.o1_2.b("Recording a conversation can require the consent of everyone being recorded. Only turn audio on if every person in the car knows and agrees.",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // In the icon branch the image comes from K0_2.a() and the tint argument is
                    // AppColors.dialogIconColor. It passes 3120 where the branches for variants 11
                    // and 12 pass 48.
                    C0.V.b(K0_2.a(), "Close", null, AppColors.dialogIconColor, composer, 3120, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // This title is paired in content with variant 5, whose longer text uses the
                    // same call shape.
                    C0.o1_2.b("Run both cameras?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // The 720p figure is fixed text, not derived from any value, so it must be
                    // edited by hand if that figure changes.
                    C0.o1_2.b("Recording with two cameras at once uses a lot more power and heat. Video drops to 720p. If your phone gets hot or slow, switch back to Road.",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Unlike variant 3, the tint here is computed by Y0.n_2.b from Y0.n_2.c and
                    // 0.9F instead of being read from AppColors.
                    C0.V.b(K0_2.a(), "Close", null, Y0.n_2.b(Y0.n_2.c, 0.9F), composer, 3120, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Variants 7 to 10 and 13 to 15 differ from variant 0 only in the string they
                    // pass.
                    C0.o1_2.b("Phone number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    C0.o1_2.b("Edit plate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    C0.o1_2.b("Where (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    C0.o1_2.b("Display name (shown on your posts)", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    // Variants 11 and 12 produce identical calls: the same icon, description,
                    // AppColors.iconColor tint and the value 48.
                    C0.V.b(K0_2.a(), "Close", null, AppColors.iconColor, composer, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    C0.V.b(K0_2.a(), "Close", null, AppColors.iconColor, composer, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    C0.o1_2.b("Code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    C0.o1_2.b("Email", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            // This branch is reached for variant 15 and for any variant not matched above,
            // including negative values.
            default: {
                F0.p_2 composer = (F0.p_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    C0.o1_2.b("Title", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
