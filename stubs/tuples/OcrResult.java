// Stand-in for kotlin.Pair under the name tuples.OcrResult: a subclass of the one Pair class, I4.g_2 (via kt.ValuePair).
package tuples;

public class OcrResult<A, B> extends kt.ValuePair<A, B> {
    public OcrResult(A first, B second) {
        super(first, second);
    }
}
