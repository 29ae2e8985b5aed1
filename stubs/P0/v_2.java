// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf): a plain map, a subtype of snapshot.TileSet.
package P0;

public class v_2 extends snapshot.TileSet {
}
