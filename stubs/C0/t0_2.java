// Stand-in for an R8 lambda group from androidx.compose library code under its renamed name; kind 1 is
// detectDragGestures' onDragEnd taking the last change, which calls the given () -> Unit.
package C0;

public class t0_2 implements W4.c_2 {
    private final Object onDragEnd;

    public t0_2(Object onDragEnd, int kind) {
        this.onDragEnd = onDragEnd;
    }

    @Override
    public Object c(Object change) {
        return ((kotlin.jvm.functions.Function0) onDragEnd).invoke();
    }
}
