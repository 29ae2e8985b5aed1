// Stand-in for kotlin.Pair under the name kt.ValuePair (fields first/second): a subclass of the one Pair class, I4.g_2.
package kt;

public class ValuePair<A, B> extends I4.g_2<A, B> {
    public final A first;
    public final B second;

    public ValuePair(A first, B second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
