// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeCurveTo) under the name app.path.RelativeCubicNode.
package app.path;

public class RelativeCubicNode extends androidx.compose.ui.graphics.vector.PathNode {
    public RelativeCubicNode(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}
