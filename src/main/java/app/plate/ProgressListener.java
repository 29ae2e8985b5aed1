/*
 * Adds the onCopied name on top of the two-argument j method and returns whatever j returns.
 */
package app.plate;

/** Takes the prepared video file and the plates-covered flag, as (File, Boolean); LargeFileGuard is the one in use. */
public interface ProgressListener extends W4.e_2 {
    /** The name MediaCopyTask calls it by. */
    default Object onCopied(Object file, Object covered) {
        return j(file, covered);
    }
}
