// Stand-in for Media3's VideoCompositorSettings (renamed effect.CompositorSettings); one sequence, nothing to composite.
package effect;

public final class CompositorSettings {
    public static final CompositorSettings DEFAULT = new CompositorSettings();
}
