// Stand-in for kotlin.Pair under the name ktcore.Pair: a subclass of the one Pair class, I4.g_2 (via kt.ValuePair).
package ktcore;

public class Pair<A, B> extends kt.ValuePair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
