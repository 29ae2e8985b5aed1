// Stand-in for an androidx.compose.ui internal holder (d = callback).
package r0;

public class o_2 {
    public Object d;
}
