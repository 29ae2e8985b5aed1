// Stand-in for kotlin.Pair under the name base.GpsFix: a subclass of tuples.OcrResult (the pair SrtFormat reads the marks as).
package base;

public class GpsFix<A, B> extends tuples.OcrResult<A, B> {
    public GpsFix(A first, B second) {
        super(first, second);
    }
}
