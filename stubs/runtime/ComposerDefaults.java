// Stand-in for androidx.compose.runtime.Composer.Companion under the name runtime.ComposerDefaults (empty = Empty).
package runtime;

public final class ComposerDefaults {
    public static final F0.V empty = F0.k_2.a;
}
