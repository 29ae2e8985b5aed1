// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl under the name state.IntStateHolder.
package state;

public class IntStateHolder extends F0.f0_2 {
    public IntStateHolder(int value) {
        super(value);
    }

    public float floatValue() {
        return getIntValue();
    }

    public void setInt(int value) {
        setIntValue(value);
    }
}
