// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (mutableIntStateOf): really holds its value.
package androidx.compose.runtime;

public class SnapshotMutableIntStateImpl implements MutableIntState, runtime.IntStateHolder {
    private volatile int value;

    public SnapshotMutableIntStateImpl(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    /**
     * Writes notify no snapshot observer, unlike Compose, where readers recompose.
     */
    @Override
    public void setIntValue(int value) {
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public void setValue(Integer value) {
        this.value = value;
    }
}
