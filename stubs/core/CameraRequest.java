// Stand-in for CameraX's SurfaceProcessor input (a SurfaceRequest) as the processor wrappers pass it on.
package core;

/**
 * Carries nothing in this stub, unlike CameraX's SurfaceRequest, which holds the requested
 * resolution.
 */
public class CameraRequest {
}
