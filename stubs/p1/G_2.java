// Stand-in for androidx.compose.ui.node.LayoutNode (O = semanticsId, n0 = viewConfiguration).
package p1;

public class G_2 {
    public int O;
    public q1.M0_2 n0;
}
