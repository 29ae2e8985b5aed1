// Stand-in for kotlin.Result.exceptionOrNull under the name outcome.ResultChecks: the exception of a failure value
// (I4.i_2, see L6.a), or null for any other value.
package outcome;

public class ResultChecks {
    public static Throwable exceptionOf(Object result) {
        return result instanceof I4.i_2 ? ((I4.i_2) result).exception : null;
    }
}
