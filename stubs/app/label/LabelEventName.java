// Stand-in for ML Kit image labelling's telemetry event names (R8-renamed).
package app.label;

public enum LabelEventName {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_IMAGE_LABEL_DETECTION
}
