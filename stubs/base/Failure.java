// Stand-in for kotlin.Result.Failure under the name base.Failure: a marker of the one Failure class, I4.i_2.
package base;

public interface Failure {
}
