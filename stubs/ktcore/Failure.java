// Stand-in for kotlin.Result.Failure under the name ktcore.Failure: a marker of the one Failure class, I4.i_2.
package ktcore;

public interface Failure {
}
