// Stand-in for kotlin.Result.exceptionOrNull under the name core.Outcome: a subclass of outcome.ResultChecks.
package core;

public class Outcome extends outcome.ResultChecks {
    public static Throwable exceptionOrNull(Object result) {
        return exceptionOf(result);
    }
}
