// Stand-in for androidx.compose.ui.graphics.vector.PathNode (QuadTo) under the name app.path.QuadNode.
package app.path;

public class QuadNode extends androidx.compose.ui.graphics.vector.PathNode {
    public QuadNode(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
