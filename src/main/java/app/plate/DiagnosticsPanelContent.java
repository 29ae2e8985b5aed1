/*
 * Supplies the bodies of two Jetpack Compose panels through one three-argument callback, chosen by
 * mode. Mode 0 draws a help section: a title, a spacer, a lazily built bug icon, a "Send crash
 * report" button whose click action is remembered per controller, and an explanatory line. Any
 * other mode reads a Trip and lays out a row. The row holds a large coloured score next to a
 * column with a title and the hard-brake and warning counts. Both bodies skip all drawing when the
 * changed flags and the composer show nothing to redraw.
 */
package app.plate;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.e7;

import java.text.SimpleDateFormat;

import app.detect.Trip;
import kotlin.jvm.internal.Intrinsics;

public class DiagnosticsPanelContent implements W4.f_2 {
    /**
     * 0 selects the help panel; every other value selects the score panel.
     */
    public final int mode;
    /**
     * A Controller for mode 0 and a Trip otherwise; the panel methods cast it without checking.
     */
    public final Object state;

    public DiagnosticsPanelContent(int mode, Object state) {
        this.mode = mode;
        this.state = state;
    }

    private final Object helpPanel(o0.v_2 scope, F0.p_2 composer, int changed) {
        Controller controller = (Controller) this.state;
        // Skip test on the changed flags: with changed 0x10 the masked value is 16, and if
        // composer.y() also holds, O() skips the group. With 0x11 the masked value is 17 and the
        // panel is drawn.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.O();
        } else {
            long labelColor = AppColors.label;
            RenderHelpers.sectionTitle("HELP", 11, labelColor, null, 0, composer, 438, 24);
            o0.c_2.b(composer, androidx.compose.foundation.layout.c_2.c(R0.m_2.a, 6));
            // The icon vector is built once and cached.
            if (a.a_2.a == null) {
                d1.e_2 vectorBuilder = new d1.e_2("Filled.BugReport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                Y0.J_2 brush = new Y0.J_2(Y0.n_2.b);
                F4.F_2 pathBuilder = new F4.F_2(4);
                pathBuilder.n(20.0f, 8.0f);
                pathBuilder.k(-2.81f);
                pathBuilder.g(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f);
                pathBuilder.l(17.0f, 4.41f);
                pathBuilder.l(15.59f, 3.0f);
                pathBuilder.m(-2.17f, 2.17f);
                pathBuilder.f(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f);
                pathBuilder.g(-0.49f, 0.0f, -0.96f, 0.06f, -1.41f, 0.17f);
                pathBuilder.l(8.41f, 3.0f);
                pathBuilder.l(7.0f, 4.41f);
                pathBuilder.m(1.62f, 1.63f);
                pathBuilder.f(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f);
                pathBuilder.l(4.0f, 8.0f);
                pathBuilder.t(2.0f);
                pathBuilder.k(2.09f);
                pathBuilder.g(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f);
                pathBuilder.t(1.0f);
                pathBuilder.l(4.0f, 12.0f);
                pathBuilder.t(2.0f);
                pathBuilder.k(2.0f);
                pathBuilder.t(1.0f);
                pathBuilder.g(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f);
                pathBuilder.l(4.0f, 16.0f);
                pathBuilder.t(2.0f);
                pathBuilder.k(2.81f);
                pathBuilder.g(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f);
                pathBuilder.p(4.15f, -1.21f, 5.19f, -3.0f);
                pathBuilder.l(20.0f, 18.0f);
                pathBuilder.t(-2.0f);
                pathBuilder.k(-2.09f);
                pathBuilder.g(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f);
                pathBuilder.t(-1.0f);
                pathBuilder.k(2.0f);
                pathBuilder.t(-2.0f);
                pathBuilder.k(-2.0f);
                pathBuilder.t(-1.0f);
                pathBuilder.g(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f);
                pathBuilder.l(20.0f, 10.0f);
                pathBuilder.l(20.0f, 8.0f);
                pathBuilder.d();
                pathBuilder.n(14.0f, 16.0f);
                pathBuilder.k(-4.0f);
                pathBuilder.t(-2.0f);
                pathBuilder.k(4.0f);
                pathBuilder.t(2.0f);
                pathBuilder.d();
                pathBuilder.n(14.0f, 12.0f);
                pathBuilder.k(-4.0f);
                pathBuilder.t(-2.0f);
                pathBuilder.k(4.0f);
                pathBuilder.t(2.0f);
                pathBuilder.d();
                // The finished path is added with a solid brush, and the built vector is stored in
                // the static a.a_2.a, so later recompositions reuse it instead of rebuilding it.
                d1.e_2.a(vectorBuilder, pathBuilder.b, brush);
                a.a_2.a = vectorBuilder.b();
            }
            long accent = AppColors.accent;
            // T opens a group that the q(false) below closes; the two calls must stay balanced.
            composer.T(5004770);
            boolean controllerChanged = composer.j(controller);
            Object action = composer.I();
            // A new ControllerAction is created and stored with d0 only when the controller
            // differs from the last composition or the slot still holds the empty marker F0.k_2.a.
            // Otherwise the remembered instance is reused, so the click handler keeps the same
            // identity.
            if (controllerChanged || action == F0.k_2.a) {
                action = new ControllerAction(controller, 2);
                composer.d0(action);
            }
            W4.a_2 onClick = (W4.a_2) action;
            composer.q(false);
            // The cached icon must exist before this call, which is why the cache check runs
            // first.
            RenderHelpers.actionButton(a.a_2.a, "Send crash report", accent, false, onClick, composer, 432, 8);
            C0.o1_2.b("If the app closed by itself, this shares what went wrong so it can be fixed. Nothing is sent unless you pick an app to send it with.",
                    null, labelColor, e7.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Emits a row node by hand. W() starts the node, which is created from nodeFactory while
     * inserting (p.O) and reused with g0() otherwise. Its measure policy, locals, key and modifier
     * are then set in that order.
     */
    private final Object scorePanel(o0.v_2 scope, F0.p_2 p, int changed) {
        R0.m_2 modifier = R0.m_2.a;
        if ((changed & 0x11) == 16 && p.y()) {
            p.O();
        } else {
            R0.g_2 top = R0.c_2.X;
            Trip trip = (Trip) this.state;
            int score = trip.score;
            o0.O_2 rowPolicy = o0.N_2.a(o0.j_2.a, top, p, 48);
            int rowKey = p.P;
            F0.m0_2 rowLocals = p.n();
            R0.p_2 rowModifier = R0.a_2.c(p, modifier);
            p1.z_2 nodeFactory = p1.i_2.b;
            p.W();
            if (p.O) {
                p.m(nodeFactory);
            } else {
                p.g0();
            }
            p1.h setPolicy = p1.i_2.e;
            F0.b_2.r(p, setPolicy, rowPolicy);
            p1.h setLocals = p1.i_2.d;
            F0.b_2.r(p, setLocals, rowLocals);
            p1.h setKey = p1.i_2.f;
            // The composite key is written only when the node is new or the stored key differs
            // from rowKey.
            if (p.O || !Intrinsics.areEqual(p.I(), rowKey)) {
                d4.t_2.t(rowKey, p, rowKey, setKey);
            }
            p1.h setModifier = p1.i_2.c;
            F0.b_2.r(p, setModifier, rowModifier);
            String scoreText = String.valueOf(score);
            // Score colour by threshold: 85 or more takes the fixed colour, 65 to 84 the accent
            // colour, and below 65 the alert colour. For example, 84 is accent and 64 is alert.
            long scoreColor = score >= 85 ? Y0.D_2.d(4281325240L) : score >= 65 ? AppColors.accent : AppColors.alert;
            long scoreSize = e7.b(44);
            E1.l_2 weight = E1.l_2.T;
            SimpleDateFormat dateFormat = RenderHelpers.dateFormat;
            C0.o1_2.b(scoreText, null, scoreColor, scoreSize, weight, E1.q_2.c, 0L, null, 0L, 0, false, 0, 0, null, p, 1772544, 0,
                    130962);
            // A 12-wide spacer separates the score from the column beside it.
            o0.c_2.b(p, androidx.compose.foundation.layout.c_2.l(modifier, 12));
            // The column repeats the row's node steps, reusing the same factory and setters.
            o0.u_2 columnPolicy = o0.t_2.a(o0.j_2.c, R0.c_2.Z, p, 0);
            int columnKey = p.P;
            F0.m0_2 columnLocals = p.n();
            R0.p_2 columnModifier = R0.a_2.c(p, modifier);
            p.W();
            if (p.O) {
                p.m(nodeFactory);
            } else {
                p.g0();
            }
            F0.b_2.r(p, setPolicy, columnPolicy);
            F0.b_2.r(p, setLocals, columnLocals);
            if (p.O || !Intrinsics.areEqual(p.I(), columnKey)) {
                d4.t_2.t(columnKey, p, columnKey, setKey);
            }
            F0.b_2.r(p, setModifier, columnModifier);
            RenderHelpers.sectionTitle("DRIVING SCORE", 11, AppColors.label, null, 0, p, 438, 24);
            // For a trip with 3 hard brakes and 2 warnings this reads "3 hard bumps · 2 warnings".
            C0.o1_2.b(trip.hardBrakes + " hard bumps \u00b7 " + trip.warnings + " warnings", null, AppColors.subtle, e7.b(13), null, null,
                    0L, null, 0L, 0, false, 0, 0, null, p, 3456, 0, 131058);
            // These two q(true) calls close the column and then the row, the reverse of the order
            // they were opened; dropping one leaves a node open.
            p.q(true);
            p.q(true);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Mode 0 routes to the help panel and any other mode to the score panel; obj3 arrives as a
     * boxed Number holding the changed flags.
     */
    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                return helpPanel((o0.v_2) obj, (F0.p_2) obj2, ((Number) obj3).intValue());
            default:
                return scorePanel((o0.v_2) obj, (F0.p_2) obj2, ((Number) obj3).intValue());
        }
    }
}
