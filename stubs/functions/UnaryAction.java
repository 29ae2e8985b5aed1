// Stand-in for kotlin.jvm.functions.Function1 under the name functions.UnaryAction (invoke named call); a subtype of W4.c_2.
package functions;

public interface UnaryAction extends W4.c_2 {
    Object call(Object p1);

    @Override
    default Object c(Object p1) {
        return call(p1);
    }
}
