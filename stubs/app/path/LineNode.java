// Stand-in for androidx.compose.ui.graphics.vector.PathNode (LineTo) under the name app.path.LineNode.
package app.path;

public class LineNode extends androidx.compose.ui.graphics.vector.PathNode {
    public LineNode(float x, float y) {
        super(x, y);
    }
}
