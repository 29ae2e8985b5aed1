// Stand-in for kotlin.coroutines.ContinuationInterceptor under its renamed name (key d_2.N).
package M4;

public interface e_2 extends f_2 {
    @Override
    default d_2 getKey() {
        return d_2.N;
    }
}
