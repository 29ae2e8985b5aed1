// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under the name snapshot.TileSet (entries = its entry set); P0.v_2 is its subclass.
package snapshot;

/**
 * A plain LinkedHashMap here, so writes are not tracked by snapshots as in SnapshotStateMap.
 */
public class TileSet extends java.util.LinkedHashMap<Object, Object> {
    public final java.util.Set<java.util.Map.Entry<Object, Object>> entries = entrySet();
}
