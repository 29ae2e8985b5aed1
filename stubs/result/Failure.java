// Stand-in for kotlin.Result.Failure under the name result.Failure: a marker of the one Failure class, I4.i_2.
package result;

public interface Failure {
}
