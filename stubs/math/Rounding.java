// Stand-in for kotlin.math.MathKt.roundToInt under the name math.Rounding; hands on to the real MathKt.
package math;

public class Rounding {
    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
