// Stand-in for androidx.compose.runtime.MutableState under the name runtime.MutableStateHolder.
package runtime;

public interface MutableStateHolder extends compose.MutableStateHolder {
}
