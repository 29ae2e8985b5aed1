// Stand-in for androidx.compose.ui.graphics.vector.PathNode (HorizontalTo) under the name d1.l_2.
package d1;

public class l_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public l_2(float x) {
        super(x);
    }
}
