// Stand-in for Media3 ProgressiveMediaExtractor's release (R8-renamed).
package app.media.extract;

public interface Releasable {
    void release();
}
