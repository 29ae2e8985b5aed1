// Stand-in for kotlin.coroutines.CoroutineContext under its renamed name (B = get, r = minusKey), as used by the
// context fold in ContextFoldFunction.
package M4;

public interface h {
    f_2 B(d_2 key);

    h r(d_2 key);
}
