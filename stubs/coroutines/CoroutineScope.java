// Stand-in for kotlinx.coroutines.CoroutineScope under the name coroutines.CoroutineScope: a subtype of the real one.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
