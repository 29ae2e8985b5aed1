// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeMoveTo) under the name d1.v_2.
package d1;

public class v_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public v_2(float dx, float dy) {
        super(dx, dy);
    }
}
