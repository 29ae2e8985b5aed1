// Stand-in for androidx.compose.runtime.MutableState under the name state.MutableStateHolder.
package state;

public interface MutableStateHolder extends androidx.compose.runtime.MutableState {
}
