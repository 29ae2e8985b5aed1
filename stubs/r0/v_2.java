// Stand-in for an androidx.compose.ui internal node (f = disposed).
package r0;

public class v_2 {
    public boolean f;
}
