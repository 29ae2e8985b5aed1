// Stand-in for kotlin.Pair under the name results.OcrResult: a subclass of the one Pair class, I4.g_2 (via core.Pair2, which its values are assigned to).
package results;

public class OcrResult<A, B> extends core.Pair2<A, B> {
    public OcrResult(A first, B second) {
        super(first, second);
    }
}
