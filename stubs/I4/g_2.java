// Stand-in for kotlin.Pair under its renamed name (first = N, second = O). kotlin.Pair is final, so this is the one
// Pair class of the renamed code; toPair() hands a value on to Kotlin code.
package I4;

import java.io.Serializable;

public class g_2<A, B> implements Serializable {
    public final A N;
    public final B O;

    public g_2(A first, B second) {
        this.N = first;
        this.O = second;
    }

    public final A getFirst() {
        return N;
    }

    public final B getSecond() {
        return O;
    }

    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(N, O);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && toPair().equals(((g_2<?, ?>) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
