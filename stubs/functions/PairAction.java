// Stand-in for kotlin.jvm.functions.Function2 under the name functions.PairAction (invoke named call); a subtype of W4.e_2.
package functions;

public interface PairAction extends W4.e_2 {
    Object call(Object p1, Object p2);

    @Override
    default Object j(Object p1, Object p2) {
        return call(p1, p2);
    }
}
