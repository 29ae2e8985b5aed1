// Stand-in for kotlin.Unit under the name collect.EmptyResult: implemented by the one Unit object, I4.n_2.a.
package collect;

public interface EmptyResult {
    EmptyResult INSTANCE = I4.n_2.a;
}
