// Stand-in for ML Kit image labelling's telemetry grouping key (R8-renamed).
package app.label;

public class LabelKey {
}
