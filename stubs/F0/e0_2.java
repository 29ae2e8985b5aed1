// Stand-in for androidx.compose.runtime.SnapshotMutableFloatStateImpl under its renamed name (current = get).
package F0;

public class e0_2 extends androidx.compose.runtime.SnapshotMutableFloatStateImpl {
    public e0_2(float value) {
        super(value);
    }

    public float h() {
        return getFloatValue();
    }

    public void i(float value) {
        setFloatValue(value);
    }

    public float current() {
        return getFloatValue();
    }
}
