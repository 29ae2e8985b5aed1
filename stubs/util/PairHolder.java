// Stand-in for kotlin.Pair under the name util.PairHolder: a subclass of the one Pair class, I4.g_2 (via kt.ValuePair).
package util;

public class PairHolder<A, B> extends kt.ValuePair<A, B> {
    public PairHolder(A first, B second) {
        super(first, second);
    }
}
