// Stand-in for androidx.compose.runtime.State under its renamed name.
package F0;

public interface Q0_2 extends androidx.compose.runtime.State {
}
