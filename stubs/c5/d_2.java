// Stand-in for kotlin.ranges.IntProgression under its renamed name (first = N, last = O, step = P): a subclass of the
// real IntProgression whose iterator also shows its state as fields (ranges.IntRangeIterator).
package c5;

public class d_2 extends kotlin.ranges.IntProgression {
    public final int N;
    public final int O;
    public final int P;

    public d_2(int first, int last, int step) {
        super(first, last, step);
        this.N = getFirst();
        this.O = getLast();
        this.P = getStep();
    }

    @Override
    public ranges.IntRangeIterator iterator() {
        return new ranges.IntRangeIterator(super.iterator());
    }
}
