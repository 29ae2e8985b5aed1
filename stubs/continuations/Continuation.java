// Stand-in for kotlin.coroutines.Continuation under the name continuations.Continuation: a subtype of M4.c_2.
package continuations;

public interface Continuation extends M4.c_2 {
}
