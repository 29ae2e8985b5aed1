// Stand-in for an androidx.compose.ui pointer-input modifier node (SuspendingPointerInputModifierNodeImpl) under its
// renamed name (l0 = the packed size).
package j1;

public class H_2 {
    public long l0;
}
