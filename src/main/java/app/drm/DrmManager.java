/*
 * Abstract base for DrmSessionManager; subclasses supply its three abstract methods.
 */
package app.drm;

public abstract class DrmManager implements DrmSessionManager {
}
