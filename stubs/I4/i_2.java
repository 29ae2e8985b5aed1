// Stand-in for kotlin.Result.Failure under its renamed name: the failed outcome of a caught call (see L6.a).
// The descriptive Failure names are marker interfaces of this one class, so `instanceof` holds for each of them.
package I4;

import java.io.Serializable;

public final class i_2 implements Serializable, base.Failure, core.Failure, core.FailureBox, kt.Failure,
        ktcore.Failure, result.Failure, results.Failure, outcome.ResultFailure {
    public final Throwable exception;

    public i_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && kotlin.jvm.internal.Intrinsics.areEqual(exception, ((i_2) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
