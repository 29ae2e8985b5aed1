// Stand-in for kotlin.Unit under the name ktcore.Unit: implemented by the one Unit object, I4.n_2.a.
package ktcore;

public interface Unit {
    Unit INSTANCE = I4.n_2.a;
}
