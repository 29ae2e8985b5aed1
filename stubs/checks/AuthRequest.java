// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name checks.AuthRequest (its callers hand it on as a
// ktruntime.ObjectBox): a subclass of that box.
package checks;

public class AuthRequest extends ktruntime.ObjectBox {
}
