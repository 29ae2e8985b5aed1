// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under the name app.path.ClosePathNode.
package app.path;

public class ClosePathNode extends androidx.compose.ui.graphics.vector.PathNode {
    public static final ClosePathNode INSTANCE = new ClosePathNode();
}
