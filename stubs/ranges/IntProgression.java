// Stand-in for kotlin.ranges.IntProgression under the name ranges.IntProgression: a subclass of c5.d_2.
package ranges;

public class IntProgression extends c5.d_2 {
    public IntProgression(int first, int last, int step) {
        super(first, last, step);
    }
}
