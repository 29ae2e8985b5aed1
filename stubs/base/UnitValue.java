// Stand-in for kotlin.Unit under the name base.UnitValue: implemented by the one Unit object, I4.n_2.a.
package base;

public interface UnitValue {
    UnitValue INSTANCE = I4.n_2.a;
}
