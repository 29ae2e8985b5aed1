// Stand-in for kotlin.Unit under the name app.core.VoidResult: implemented by the one Unit object, I4.n_2.a.
package app.core;

public interface VoidResult {
    VoidResult INSTANCE = I4.n_2.a;
}
