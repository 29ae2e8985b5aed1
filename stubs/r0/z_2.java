// Stand-in for an androidx.compose.ui internal holder (c = state).
package r0;

public class z_2 {
    public Object c;
}
