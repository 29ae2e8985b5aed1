// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (mutableStateMapOf): a plain map.
package P0;

public class v_2 extends java.util.LinkedHashMap<Object, Object> {
}
