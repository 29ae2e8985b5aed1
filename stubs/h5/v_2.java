// Stand-in for kotlinx.coroutines.CoroutineScopeKt.coroutineScope under its renamed name; hands on to the real one.
// The block is a suspend lambda (a Function2 of scope and continuation), taken as an Object from merged classes.
package h5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class v_2 {
    @SuppressWarnings("unchecked")
    public static Object d(Object block, Continuation<?> continuation) {
        Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope((Function2) block, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? N4.a_2.COROUTINE_SUSPENDED : result;
    }
}
