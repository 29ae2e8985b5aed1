// Stand-in for androidx.compose.ui.unit.IntSize under its renamed name (a = the packed value).
package M1;

public class l_2 extends androidx.compose.ui.unit.IntSize {
    public l_2(long packed) {
        super(packed);
    }
}
