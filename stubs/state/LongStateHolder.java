// Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl under the name state.LongStateHolder.
package state;

public class LongStateHolder extends F0.g0_2 {
    public LongStateHolder(long value) {
        super(value);
    }

    public void setLong(long value) {
        setLongValue(value);
    }
}
