// Stand-in for kotlin.Unit under its renamed name (a = INSTANCE). A Java class cannot be kotlin.Unit, so this one
// object is the Unit of the renamed code; the descriptive Unit names are interfaces it implements.
package I4;

public final class n_2 implements core.Unit, core.UnitValue, base.Unit, base.UnitValue, kt.Unit, ktcore.Unit,
        results.Unit, app.core.VoidResult, collect.EmptyResult {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
