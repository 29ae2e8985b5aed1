// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeVerticalTo) under the name d1.z_2.
package d1;

public class z_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public z_2(float dy) {
        super(dy);
    }
}
