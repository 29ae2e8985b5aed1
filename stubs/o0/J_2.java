// Stand-in for androidx.compose.foundation.layout.PaddingValues.
package o0;

public class J_2 {
}
