// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeLineTo) under the name d1.u_2.
package d1;

public class u_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public u_2(float dx, float dy) {
        super(dx, dy);
    }
}
