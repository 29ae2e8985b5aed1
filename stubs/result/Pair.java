// Stand-in for kotlin.Pair under the name result.Pair: a subclass of the one Pair class, I4.g_2 (via kt.ValuePair).
package result;

public class Pair<A, B> extends kt.ValuePair<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
