// Stand-in for an R8 lambda group from androidx.compose.foundation gesture code under its renamed name; kind 0 is
// detectDragGestures' onDragStart(down, slopTriggerChange, overSlop), which hands on the crossing change's position.
package app.sync;

public class A_2 implements W4.f_2 {
    private final Object onDragStart;

    public A_2(int kind, Object onDragStart) {
        this.onDragStart = onDragStart;
    }

    @Override
    public Object g(Object down, Object slopTriggerChange, Object overSlop) {
        ((kotlin.jvm.functions.Function1) onDragStart).invoke(new X0.b_2(((j1.r_2) slopTriggerChange).c));
        return kotlin.Unit.INSTANCE;
    }
}
