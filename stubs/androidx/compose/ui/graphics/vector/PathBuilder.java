// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: collects the path nodes of an icon.
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;

public class PathBuilder {
    public final ArrayList<PathNode> nodes = new ArrayList<>(32);

    public PathBuilder add(float... args) {
        nodes.add(new PathNode(args));
        return this;
    }
}
