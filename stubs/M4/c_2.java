// Stand-in for kotlin.coroutines.Continuation under its renamed name: a subtype of the real Continuation.
package M4;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
