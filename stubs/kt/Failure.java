// Stand-in for kotlin.Result.Failure under the name kt.Failure: a marker of the one Failure class, I4.i_2.
package kt;

public interface Failure {
}
