// Stand-in for an androidx.compose.foundation drag-gesture suspend lambda (opaque: never started here).
package l0;

public class a1_2 {
    public a1_2(Object scope, Object a, Object b, Object c, Object continuation) {
    }
}
