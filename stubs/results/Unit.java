// Stand-in for kotlin.Unit under the name results.Unit: implemented by the one Unit object, I4.n_2.a.
package results;

public interface Unit {
    Unit INSTANCE = I4.n_2.a;
}
