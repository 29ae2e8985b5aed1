// Stand-in for androidx.compose.runtime.MutableState under its renamed name.
package F0;

public interface a0_2 extends androidx.compose.runtime.MutableState, Q0_2, runtime.MutableStateHolder, state.StateHolder,
        state.MutableStateHolder {
}
