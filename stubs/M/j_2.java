// Stand-in for a shared holder object in androidx.compose.foundation gesture code (opaque).
package M;

public class j_2 {
}
