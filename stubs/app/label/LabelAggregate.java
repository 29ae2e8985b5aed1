// Stand-in for ML Kit image labelling's aggregated-latency event (R8-renamed).
package app.label;

public final class LabelAggregate {
    public final int count;
    public final LabelKey key;
    public final LabelLatencyStats stats;

    public LabelAggregate(LabelAggregateBuilder builder) {
        this.count = builder.count;
        this.key = builder.key;
        this.stats = builder.stats;
    }
}
