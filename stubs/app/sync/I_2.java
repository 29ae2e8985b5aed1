// Stand-in for an R8 lambda group from androidx.compose.foundation gesture code under its renamed name (opaque).
package app.sync;

public class I_2 {
    public I_2(Object... captures) {
    }
}
