// Stand-in for the androidx.compose.ui.autofill manager wrapper (O = the platform AutofillManager).
package A3;

public class b_2 {
    public Object O;

    public void r(String value, Object callback) {
    }
}
