// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals (b = LocalContext).
package q1;

public final class N_2 {
    public static final androidx.compose.runtime.CompositionLocal b = new androidx.compose.runtime.CompositionLocal("LocalContext");
}
