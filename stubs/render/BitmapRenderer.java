// Stand-in for kotlin.jvm.functions.Function2 under the name render.BitmapRenderer (invoke named render); a subtype of W4.e_2.
package render;

public interface BitmapRenderer extends W4.e_2 {
    Object render(Object p1, Object p2);

    @Override
    default Object j(Object p1, Object p2) {
        return render(p1, p2);
    }
}
