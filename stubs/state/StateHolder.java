// Stand-in for androidx.compose.runtime.MutableState under the name state.StateHolder.
package state;

public interface StateHolder extends androidx.compose.runtime.MutableState {
}
