// Stand-in for ML Kit image labelling's telemetry model types (R8-renamed).
package app.label;

public enum LabelModelType {
    TYPE_THICK
}
