// Stand-in name for CameraX OptionsBundle (its static from); a subtype of camimpl.ImmutableOptions.
package cameraimpl;

import camimpl.ImmutableOptions;

import java.util.Map;

public final class CaptureConfigFactory extends ImmutableOptions {
    private CaptureConfigFactory(Map<Object, Object> values) {
        super(values);
    }
}
