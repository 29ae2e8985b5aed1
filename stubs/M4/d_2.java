// Stand-in for a kotlin.coroutines.CoroutineContext.Key under its renamed name; N is ContinuationInterceptor.Key.
package M4;

public class d_2 {
    public static final d_2 N = new d_2();
}
