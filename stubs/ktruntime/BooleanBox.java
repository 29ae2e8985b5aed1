// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name ktruntime.BooleanBox. Its callers name the element
// "value", and the real BooleanRef is final, so this box is a class of its own.
package ktruntime;

public class BooleanBox {
    public boolean value;
}
