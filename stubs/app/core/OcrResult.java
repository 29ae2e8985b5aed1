// Stand-in for kotlin.Pair under the name app.core.OcrResult: a subclass of the one Pair class, I4.g_2 (via
// kt.ValuePair). Its callers read the parts as text and pattern: the same values as first and second.
package app.core;

public class OcrResult<A, B> extends kt.ValuePair<A, B> {
    public final A text;
    public final B pattern;

    public OcrResult(A first, B second) {
        super(first, second);
        this.text = first;
        this.pattern = second;
    }
}
