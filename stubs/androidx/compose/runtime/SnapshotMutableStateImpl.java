// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (mutableStateOf): really holds its value.
package androidx.compose.runtime;

public class SnapshotMutableStateImpl<T> implements F0.i0_2 {
    private volatile Object value;

    public SnapshotMutableStateImpl(Object value) {
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) value;
    }

    /**
     * Writes reach no snapshot observer; Compose would recompose the readers.
     */
    @Override
    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
