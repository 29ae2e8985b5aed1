// Stand-in for kotlin.Unit under the name core.Unit: implemented by the one Unit object, I4.n_2.a.
package core;

public interface Unit {
    Unit INSTANCE = I4.n_2.a;
}
