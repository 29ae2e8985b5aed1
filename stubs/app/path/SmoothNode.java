// Stand-in for androidx.compose.ui.graphics.vector.PathNode (as the callers name it) under the name app.path.SmoothNode.
package app.path;

public class SmoothNode extends androidx.compose.ui.graphics.vector.PathNode {
    public SmoothNode(float x, float y) {
        super(x, y);
    }
}
