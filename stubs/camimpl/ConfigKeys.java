// Stand-in for CameraX ImageOutputConfig (its option keys and validateConfig) under its renamed name.
package camimpl;

import resolution.ResolutionRule;

public final class ConfigKeys {
    public static final String RESOLUTION_RULE = "camerax.core.imageOutput.resolutionSelector";

    /** A resolution rule, if set, must be one. */
    public static void validate(UseCaseConfig config) {
        Object rule = config.get(RESOLUTION_RULE);
        if (rule != null && !(rule instanceof ResolutionRule)) {
            throw new IllegalArgumentException("Invalid resolution selector: " + rule);
        }
    }
}
