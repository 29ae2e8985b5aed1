// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (c = INSTANCE).
package d1;

public class j_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public static final j_2 c = new j_2();
}
