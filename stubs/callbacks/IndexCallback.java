// Stand-in for kotlin.jvm.functions.Function1 under the name callbacks.IndexCallback; a subtype of W4.c_2.
package callbacks;

public interface IndexCallback extends W4.c_2 {
    Object invoke(Object p1);

    @Override
    default Object c(Object p1) {
        return invoke(p1);
    }
}
