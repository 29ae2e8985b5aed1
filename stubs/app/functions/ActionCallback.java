// Stand-in for kotlin.jvm.functions.Function1 under the name app.functions.ActionCallback; a subtype of W4.c_2.
package app.functions;

public interface ActionCallback extends W4.c_2 {
    Object invoke(Object p1);

    @Override
    default Object c(Object p1) {
        return invoke(p1);
    }
}
