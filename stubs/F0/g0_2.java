// Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl under its renamed name (h = get, set).
package F0;

public class g0_2 extends androidx.compose.runtime.SnapshotMutableLongStateImpl {
    public g0_2(long value) {
        super(value);
    }

    public long h() {
        return getLongValue();
    }

    public void set(long value) {
        setLongValue(value);
    }
}
