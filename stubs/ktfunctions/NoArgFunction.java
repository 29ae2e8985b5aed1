// Stand-in for kotlin.jvm.functions.Function0 under the name ktfunctions.NoArgFunction (invoke named create); a subtype of W4.a_2.
package ktfunctions;

public interface NoArgFunction extends W4.a_2 {
    Object create();

    @Override
    default Object d() {
        return create();
    }
}
