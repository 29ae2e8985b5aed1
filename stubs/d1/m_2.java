// Stand-in for androidx.compose.ui.graphics.vector.PathNode (LineTo) under the name d1.m_2.
package d1;

public class m_2 extends androidx.compose.ui.graphics.vector.PathNode {
    public m_2(float x, float y) {
        super(x, y);
    }
}
