// Stand-in for kotlin.Pair under the name core.Pair2: a subclass of the one Pair class, I4.g_2 (via kt.ValuePair).
package core;

public class Pair2<A, B> extends kt.ValuePair<A, B> {
    public Pair2(A first, B second) {
        super(first, second);
    }
}
