// Stand-in for CameraX ResolutionSelector under its renamed name.
package resolution;

public final class ResolutionRule {
    public final AspectStrategy aspect;
    public final SizeRule size;

    public ResolutionRule(AspectStrategy aspect, SizeRule size) {
        this.aspect = aspect;
        this.size = size;
    }
}
