// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name ktruntime.ObjectBox. Its callers name the element
// "value", and the real ObjectRef is final, so this box is a class of its own.
package ktruntime;

public class ObjectBox {
    public Object value;
}
