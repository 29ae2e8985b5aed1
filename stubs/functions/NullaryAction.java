// Stand-in for kotlin.jvm.functions.Function0 under the name functions.NullaryAction (invoke named call); a subtype of W4.a_2.
package functions;

public interface NullaryAction extends W4.a_2 {
    Object call();

    @Override
    default Object d() {
        return call();
    }
}
