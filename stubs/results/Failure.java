// Stand-in for kotlin.Result.Failure under the name results.Failure: a marker of the one Failure class, I4.i_2.
package results;

public interface Failure {
}
