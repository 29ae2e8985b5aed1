// Stand-in for kotlin.coroutines.CombinedContext under its renamed name: the element first, then the rest (left).
package M4;

public final class b_2 implements h {
    public final f_2 element;
    public final h left;

    public b_2(f_2 element, h left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public f_2 B(d_2 key) {
        f_2 found = element.B(key);
        return found != null ? found : left.B(key);
    }

    @Override
    public h r(d_2 key) {
        if (element.B(key) != null) {
            return left;
        }
        h newLeft = left.r(key);
        return newLeft == left ? this : newLeft == i_2.N ? element : new b_2(element, newLeft);
    }
}
