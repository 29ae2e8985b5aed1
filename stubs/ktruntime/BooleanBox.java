// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the name ktruntime.BooleanBox. Its callers name the element
// "value", and a Java field has one name, so this box keeps its own field (a subclass of X4.q_2 by type only).
package ktruntime;

public class BooleanBox extends X4.q_2 {
    public boolean value;
}
