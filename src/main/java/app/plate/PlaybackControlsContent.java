/*
 * All three bodies share one skip rule. When the int argument's low two bits equal 2 and
 * composer.y() is true, composer.O() runs and nothing is drawn. Mode 1 builds a fresh mode-0
 * instance around the same activity and wraps it with N0.j_2.d, so the dashboard is drawn inside
 * the theme. The play/pause branch builds the pause vector once, keeps it in the static field
 * n1_2.a, and reuses it on later passes.
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.n1_2;
import com.google.android.gms.internal.mlkit_vision_internal_vkp.t1_2;
import com.norlanor.calverel.ui.MainActivity;

/**
 * Body chosen by mode. 0 draws the dashboard for a MainActivity, 1 wraps a mode-0 instance in
 * AppTheme.theme, and any other value draws the play/pause icon from a Boolean state. The target's type must
 * match the mode, or the cast fails on first composition.
 */
public final class PlaybackControlsContent implements W4.e_2 {
    public final int mode;
    public final Object target;

    public PlaybackControlsContent(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int mode = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (mode) {
            case 0: {
                F0.p_2 composer = (F0.p_2) obj;
                // Example: flags 2 with y() true skip. Flags 3, or flags 2 with y() false, draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.O();
                } else {
                    MainActivity activity = (MainActivity) target;
                    // The activity serves both as the source of uiState and as the listener. The
                    // third argument is null and the flags are 0.
                    CalverelScreensKt.dashboard(activity.uiState, activity, null, composer, 0);
                }
                return unit;
            }
            case 1: {
                F0.p_2 composer2 = (F0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.O();
                } else {
                    // The fixed key -329282327 and the 6 do not change between passes. Only the
                    // wrapped activity comes from target.
                    AppTheme.theme(N0.j_2.d(-329282327, new PlaybackControlsContent(0, (MainActivity) target), composer2), composer2, 6);
                }
                return unit;
            }
            default: {
                F0.p_2 composer3 = (F0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.O();
                } else {
                    d1.f_2 icon;
                    // Target must be an F0.a0_2 holding a Boolean. True selects the cached pause
                    // vector and false selects t1_2.a(). A null value would fail when unboxed.
                    if ((Boolean) ((F0.a0_2) target).getValue()) {
                        icon = n1_2.a;
                        // The build runs only while the static field is still null. After that,
                        // every instance reuses the stored vector.
                        if (icon == null) {
                            // Pause glyph: two vertical bars, built once and cached
                            d1.e_2 builder = new d1.e_2("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            Y0.J_2 fill = new Y0.J_2(Y0.n_2.b);
                            F4.F_2 path = new F4.F_2(4);
                            path.n(6.0F, 19.0F);
                            path.k(4.0F);
                            path.l(10.0F, 5.0F);
                            path.l(6.0F, 5.0F);
                            path.t(14.0F);
                            path.d();
                            path.n(14.0F, 5.0F);
                            path.t(14.0F);
                            path.k(4.0F);
                            path.l(18.0F, 5.0F);
                            path.k(-4.0F);
                            path.d();
                            // The path is added with its fill before builder.b() creates the
                            // vector that gets cached.
                            d1.e_2.a(builder, path.b, fill);
                            icon = builder.b();
                            n1_2.a = icon;
                        }
                    } else {
                        icon = t1_2.a();
                    }
                    // Both icons use the same "Play or pause" description and the AppColors.steel
                    // color.
                    C0.V.b(icon, "Play or pause", null, AppColors.steel, composer3, 48, 4);
                }
                return unit;
            }
        }
    }
}
