// Stand-in for androidx.compose.runtime.Composer.Companion (a = Empty).
package F0;

public final class k_2 {
    public static final V a = V.EMPTY;
}
