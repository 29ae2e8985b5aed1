// Stand-in for kotlin.ranges.IntRange under the name ranges.IntRange: a progression of step 1 (subclass of c5.d_2).
package ranges;

public class IntRange extends IntProgression {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
