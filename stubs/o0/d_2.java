// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under its renamed name.
package o0;

public interface d_2 extends b_2 {
}
