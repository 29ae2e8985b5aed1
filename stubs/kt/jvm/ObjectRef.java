// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name kt.jvm.ObjectRef (field element). The real ObjectRef is
// final, so this is the one ObjectRef of the renamed code; X4.t_2 is a subclass of it.
package kt.jvm;

public class ObjectRef {
    public Object element;
}
