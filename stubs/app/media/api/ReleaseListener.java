// Stand-in for Media3 Loader.ReleaseCallback (R8-renamed).
package app.media.api;

public interface ReleaseListener {
}
