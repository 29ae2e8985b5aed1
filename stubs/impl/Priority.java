// Stand-in for CameraX's Config.OptionPriority.
package impl;

public enum Priority {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
