// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under its renamed name.
package o0;

public interface b_2 {
}
