// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeQuadTo) under the name app.path.RelativeQuadNode.
package app.path;

public class RelativeQuadNode extends androidx.compose.ui.graphics.vector.PathNode {
    public RelativeQuadNode(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
