// Stand-in for kotlin.jvm.functions.Function1 under the name app.functions.ValueHandler (invoke named accept); a subtype of W4.c_2.
package app.functions;

public interface ValueHandler extends W4.c_2 {
    Object accept(Object p1);

    @Override
    default Object c(Object p1) {
        return accept(p1);
    }
}
