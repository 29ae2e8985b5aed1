// Stand-in for androidx.compose.runtime.SnapshotStateKt under the name state.States (stateOf = mutableStateOf).
package state;

public final class States {
    public static <T> androidx.compose.runtime.SnapshotMutableStateImpl<T> stateOf(T value) {
        return F0.b_2.n(value);
    }
}
