// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name ktruntime.ObjectBox. Its callers name the element
// "value", and a Java field has one name, so this box keeps its own field (a subclass of kt.jvm.ObjectRef by type only).
package ktruntime;

public class ObjectBox extends kt.jvm.ObjectRef {
    public Object value;
}
