// Stand-in for the type of androidx.compose.runtime.Composer.Empty under the name runtime.EmptySlot.
package runtime;

public interface EmptySlot {
}
