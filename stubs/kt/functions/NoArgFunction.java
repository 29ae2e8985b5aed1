// Stand-in for kotlin.jvm.functions.Function0 under the name kt.functions.NoArgFunction; a subtype of functions.NoArgFunction.
package kt.functions;

public interface NoArgFunction extends functions.NoArgFunction {
}
