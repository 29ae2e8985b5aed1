// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its renamed name: a subclass of kt.jvm.ObjectRef.
package X4;

public class t_2 extends kt.jvm.ObjectRef {
}
