// Stand-in for androidx.compose.ui.graphics.vector.PathNode: one path command and its numbers (kept, not drawn).
package androidx.compose.ui.graphics.vector;

public class PathNode {
    public final float[] args;

    public PathNode(float... args) {
        this.args = args;
    }
}
