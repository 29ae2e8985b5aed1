// Stand-in for androidx.compose.runtime.SnapshotMutableFloatStateImpl under the name state.FloatStateHolder.
package state;

public class FloatStateHolder extends F0.e0_2 {
    public FloatStateHolder(float value) {
        super(value);
    }

    public float value() {
        return getFloatValue();
    }
}
