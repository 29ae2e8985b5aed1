// Stand-in for kotlin.math.MathKt.roundToInt under the name app.math.MathUtil: a subclass of math.Rounding.
package app.math;

public class MathUtil extends math.Rounding {
    public static int roundToInt(float value) {
        return round(value);
    }
}
