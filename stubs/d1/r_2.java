// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo under its renamed name.
package d1;

public class r_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public r_2(float rx, float ry, float theta, boolean large, boolean sweep, float dx, float dy) {
        super(rx, ry, theta, large ? 1 : 0, sweep ? 1 : 0, dx, dy);
    }
}
