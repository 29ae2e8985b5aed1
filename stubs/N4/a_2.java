// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its renamed name. The real enum is final, so h5.v_2
// turns the real COROUTINE_SUSPENDED into this one.
package N4;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
