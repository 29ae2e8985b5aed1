// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeHorizontalTo) under the name d1.t_2.
package d1;

public class t_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public t_2(float dx) {
        super(dx);
    }
}
