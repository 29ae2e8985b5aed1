// Stand-in for androidx.compose.foundation.layout.internal.InlineClassHelperKt under the name checks.Checks.
package checks;

public final class Checks {
    public static void throwIllegalArgument(String message) {
        p0.a_2.a(message);
    }
}
