// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its renamed name (N = INSTANCE).
package M4;

public final class i_2 implements h {
    public static final i_2 N = new i_2();

    private i_2() {
    }

    @Override
    public f_2 B(d_2 key) {
        return null;
    }

    @Override
    public h r(d_2 key) {
        return this;
    }
}
