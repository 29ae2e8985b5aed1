// Stand-in for kotlin.Result.Failure under the name outcome.ResultFailure: a marker of the one Failure class, I4.i_2.
package outcome;

public interface ResultFailure {
}
