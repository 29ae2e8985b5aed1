// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (d = the restart block, kept but not needed: every pass reruns the root).
package F0;

public final class r0_2 {
    public W4.e_2 d;
}
