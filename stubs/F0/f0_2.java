// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl under its renamed name (h = get, i = set).
package F0;

public class f0_2 extends androidx.compose.runtime.SnapshotMutableIntStateImpl {
    public f0_2(int value) {
        super(value);
    }

    public int h() {
        return getIntValue();
    }

    public void i(int value) {
        setIntValue(value);
    }
}
