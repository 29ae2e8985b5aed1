// Stand-in for androidx.compose.runtime.MutableState under the name compose.MutableStateHolder.
package compose;

public interface MutableStateHolder extends androidx.compose.runtime.MutableState {
}
