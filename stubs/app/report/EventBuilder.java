// Stand-in for ML Kit image labelling's telemetry event builder (R8-renamed).
package app.report;

import app.label.LabelAggregate;
import app.label.LabelModelType;

public final class EventBuilder {
    public final int kind;
    public LabelModelType modelType;
    public LabelAggregate aggregate;

    public EventBuilder(int kind) {
        this.kind = kind;
    }
}
