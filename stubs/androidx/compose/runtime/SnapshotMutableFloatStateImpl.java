// Stand-in for androidx.compose.runtime.SnapshotMutableFloatStateImpl (mutableFloatStateOf): really holds its value.
package androidx.compose.runtime;

public class SnapshotMutableFloatStateImpl implements MutableState<Float> {
    private volatile float value;

    public SnapshotMutableFloatStateImpl(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    /**
     * Writes notify no snapshot observer here; in Compose they schedule recomposition of readers.
     */
    public void setFloatValue(float value) {
        this.value = value;
    }

    @Override
    public Float getValue() {
        return value;
    }

    @Override
    public void setValue(Float value) {
        this.value = value;
    }
}
