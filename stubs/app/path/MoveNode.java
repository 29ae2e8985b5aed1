// Stand-in for androidx.compose.ui.graphics.vector.PathNode (MoveTo) under the name app.path.MoveNode.
package app.path;

public class MoveNode extends androidx.compose.ui.graphics.vector.PathNode {
    public MoveNode(float x, float y) {
        super(x, y);
    }
}
