// Stand-in for kotlin.coroutines.CoroutineContext.Element under its renamed name: a context of one element.
package M4;

public interface f_2 extends h {
    d_2 getKey();

    @Override
    default f_2 B(d_2 key) {
        return getKey() == key ? this : null;
    }

    @Override
    default h r(d_2 key) {
        return getKey() == key ? i_2.N : this;
    }
}
