// Stand-in for kotlin.Result.Failure under the name core.Failure: a marker of the one Failure class, I4.i_2.
package core;

public interface Failure {
}
