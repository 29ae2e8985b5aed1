// Stand-in for androidx.compose.runtime.CompositionLocal: a key whose value the host provides.
package androidx.compose.runtime;

/**
 * Holds no default value, unlike a Compose CompositionLocal.
 */
public class CompositionLocal {
    public final String name;

    public CompositionLocal(String name) {
        this.name = name;
    }
}
