// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its renamed name (what mutableStateOf returns).
package F0;

public interface i0_2 extends a0_2 {
}
