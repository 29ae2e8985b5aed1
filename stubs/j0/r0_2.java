// Stand-in for androidx.compose.foundation.ScrollState.
package j0;

public class r0_2 {
}
