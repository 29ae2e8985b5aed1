// Stand-in for kotlin.Triple under the name kt.ValueTriple. kotlin.Triple is final, so this is the one Triple class of
// the renamed code; toTriple() hands a value on to Kotlin code.
package kt;

import java.io.Serializable;

public class ValueTriple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public ValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final kotlin.Triple<A, B, C> toTriple() {
        return new kotlin.Triple<>(first, second, third);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueTriple && toTriple().equals(((ValueTriple<?, ?, ?>) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
