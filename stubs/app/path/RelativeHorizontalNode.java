// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeHorizontalTo) under the name app.path.RelativeHorizontalNode.
package app.path;

public class RelativeHorizontalNode extends androidx.compose.ui.graphics.vector.PathNode {
    public RelativeHorizontalNode(float dx) {
        super(dx);
    }
}
