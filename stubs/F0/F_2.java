// Stand-in for androidx.compose.runtime.DisposableEffectResult (a() = dispose).
package F0;

public interface F_2 {
    void a();
}
