// Stand-in for kotlin.jvm.functions.Function1 under the name ktfunctions.IndexCallback; a subtype of W4.c_2.
package ktfunctions;

public interface IndexCallback extends W4.c_2, callbacks.ResultCallback {
    Object invoke(Object p1);

    @Override
    default Object deliver(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object c(Object p1) {
        return invoke(p1);
    }
}
