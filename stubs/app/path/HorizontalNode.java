// Stand-in for androidx.compose.ui.graphics.vector.PathNode (HorizontalTo) under the name app.path.HorizontalNode.
package app.path;

public class HorizontalNode extends androidx.compose.ui.graphics.vector.PathNode {
    public HorizontalNode(float x) {
        super(x);
    }
}
