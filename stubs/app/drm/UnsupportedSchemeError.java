// Stand-in for Media3 UnsupportedDrmException (R8-renamed).
package app.drm;

public class UnsupportedSchemeError extends Exception {
}
