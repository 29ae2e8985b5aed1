package compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.plate.SettingsState;
import app.plate.StateResetAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Compose stand-in records what a screen shows, a tap calls the recorded handler, and states survive a pass. */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    private static void text(String text, Object composer) {
        C0.o1_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    @Test
    public void tapCallsTheButtonsHandlerAndTheNextPassShowsTheNewState() {
        SettingsState state = new SettingsState();
        W4.e_2 content = (c, changed) -> {
            F0.p_2 composer = (F0.p_2) c;
            text(Boolean.TRUE.equals(state.muted.getValue()) ? "Muted" : "Sound on", composer);
            C0.y0_2.e(new StateResetAction(state, 6), null, true, null, null, null,
                    new N0.e_2(1, (W4.f_2) (scope, inner, ch) -> {
                        text("Mute", inner);
                        return I4.n_2.a;
                    }, false), composer, 0);
            Object remembered = composer.I();
            if (remembered == F0.k_2.a) {
                remembered = F0.b_2.n("");
                composer.d0(remembered);
            }
            F0.a0_2 name = (F0.a0_2) remembered;
            C0.l0_2.a(name.getValue(), (W4.c_2) value -> {
                name.setValue(value);
                return I4.n_2.a;
            }, null, true, null, new N0.e_2(2, (W4.e_2) (inner, ch) -> {
                text("Name", inner);
                return I4.n_2.a;
            }, false), null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
            return I4.n_2.a;
        };
        ComposeHost host = new ComposeHost(content, null);
        host.recompose();
        assertEquals(1, host.find("Sound on").size());

        assertTrue(host.tap("Mute"));
        assertEquals(Boolean.TRUE, state.muted.getValue());
        assertEquals(1, host.find("Muted").size());

        assertTrue(host.type("Name", "Ada"));
        host.recompose();
        assertTrue(host.print().contains("[field] = Ada"));
        assertFalse(host.tap("No such label"));
    }
}
