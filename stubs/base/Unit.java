// Stand-in for kotlin.Unit under the name base.Unit: implemented by the one Unit object, I4.n_2.a.
package base;

public interface Unit {
    Unit INSTANCE = I4.n_2.a;
}
