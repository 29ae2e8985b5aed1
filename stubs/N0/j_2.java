// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (d = rememberComposableLambda).
package N0;

public final class j_2 {
    /**
     * Builds a new lambda on every call, unlike Compose, which remembers one across recompositions
     * and only updates its block.
     */
    public static e_2 d(int key, Object block, Object composer) {
        return new e_2(key, block, true);
    }
}
