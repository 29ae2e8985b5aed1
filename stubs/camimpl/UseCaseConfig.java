// Stand-in for a CameraX use-case config (PreviewConfig and the like) under its renamed name.
package camimpl;

public final class UseCaseConfig {
    public static final UseCaseConfig EMPTY = new UseCaseConfig(ImmutableOptions.from(new MutableOptions()));

    public final ImmutableOptions options;

    public UseCaseConfig(ImmutableOptions options) {
        this.options = options;
    }

    public Object get(Object key) {
        return options.get(key);
    }
}
