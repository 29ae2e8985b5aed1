// Stand-in for an androidx.compose.ui.platform holder (a.d() = dispose).
package q1;

public class k0_2 {
    public final W4.a_2 a = () -> kotlin.Unit.INSTANCE;
}
