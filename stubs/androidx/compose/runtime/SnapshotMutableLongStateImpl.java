// Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl (mutableLongStateOf): really holds its value.
package androidx.compose.runtime;

public class SnapshotMutableLongStateImpl implements MutableState<Long> {
    private volatile long value;

    public SnapshotMutableLongStateImpl(long value) {
        this.value = value;
    }

    public long getLongValue() {
        return value;
    }

    /**
     * No snapshot observer is notified; Compose recomposes readers on writes.
     */
    public void setLongValue(long value) {
        this.value = value;
    }

    @Override
    public Long getValue() {
        return value;
    }

    @Override
    public void setValue(Long value) {
        this.value = value;
    }
}
