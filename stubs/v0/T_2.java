// Stand-in for androidx.compose.foundation.text.KeyboardOptions (R8 constructor: value, mask).
package v0;

public class T_2 {
    public final int keyboardType;

    public T_2(int keyboardType, int mask) {
        this.keyboardType = keyboardType;
    }
}
