// Stand-in for kotlin.Unit under the name core.UnitValue: implemented by the one Unit object, I4.n_2.a.
package core;

public interface UnitValue {
    UnitValue INSTANCE = I4.n_2.a;
}
