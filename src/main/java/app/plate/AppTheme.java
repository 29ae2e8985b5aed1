/*
 * Two composable functions. Each builds a dirty mask from changed and its own arguments, and skips
 * its drawing when that mask and composer.y() allow it. Each always ends by storing, in the scope
 * from composer.s(), an object that holds its original arguments and changed.
 */
package app.plate;

/** The app's theme and the screen backdrop. */
public final class AppTheme {
    /**
     * The app theme around a screen (MainActivity's root content): the content runs as it is,
     * with its own slot flags moved down to slot 0.
     */
    public static final void theme(N0.e_2 content, F0.p_2 composer, int changed) {
        composer.U(-1509240322);
        // The content's bits are added only when bits 1–2 of changed are clear; otherwise changed
        // is used as passed.
        int dirty = (changed & 6) == 0 ? changed | (composer.j(content) ? 4 : 2) : changed;
        if ((dirty & 3) == 2 && composer.y()) {
            composer.O();
        } else {
            content.j(composer, dirty & 0xe);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextSearchFunction(changed, 2, content);
        }
    }

    /**
     * The dark backdrop under every screen, drawn full size at the given opacity (the dashboard
     * dims it to 0.75 behind onboarding). A null modifier means the plain modifier.
     */
    public static final void backdrop(R0.p_2 modifier, float alpha, F0.p_2 composer, int changed) {
        composer.U(1183627466);
        int dirty = changed | (composer.h(modifier) ? 4 : 2) | (composer.e(alpha) ? 32 : 16);
        // The mask 0x13 keeps bits 0, 1 and 4. A value of 18 means both arguments gave their 2 and
        // 16 values and bit 0 is clear.
        if ((dirty & 0x13) == 18 && composer.y()) {
            composer.O();
        } else {
            R0.p_2 base = modifier == null ? R0.m_2.a : modifier;
            o0.p_2.a(androidx.compose.foundation.a_2.b(base.c(androidx.compose.foundation.layout.c_2.c),
                    Y0.n_2.b(AppColors.colorAppBg, alpha), Y0.D_2.a), composer, 0);
        }
        F0.r0_2 scope = composer.s();
        if (scope != null) {
            // What is stored is changed and the modifier as given (possibly null), rather than
            // dirty or the substituted default modifier.
            scope.d = new PlateCoverJob(modifier, alpha, changed);
        }
    }
}
