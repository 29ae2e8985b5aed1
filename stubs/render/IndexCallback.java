// Stand-in for kotlin.jvm.functions.Function1 under the name render.IndexCallback (invoke named submit); a subtype of W4.c_2.
package render;

public interface IndexCallback extends W4.c_2 {
    Object submit(Object p1);

    @Override
    default Object c(Object p1) {
        return submit(p1);
    }
}
