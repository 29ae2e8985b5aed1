// Stand-in for androidx.compose.ui.unit.Density (q0 = toDp; density 1 here).
package M1;

public interface c_2 {
    default float q0(Object px) {
        return ((Number) px).floatValue();
    }
}
