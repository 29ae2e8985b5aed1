// Stand-in for androidx.activity.ComponentActivity under its R8 name b.j_2 (a subclass of the one stand-in): A is the
// accessor for the framework's Activity.onBackPressed, the fallback when no back callback takes the press.
package b;

import androidx.activity.ComponentActivity;

public class j_2 extends ComponentActivity {
    public static void A(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
