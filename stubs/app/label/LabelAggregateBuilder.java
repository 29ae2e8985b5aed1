// Stand-in for ML Kit image labelling's aggregated-latency event builder (R8-renamed).
package app.label;

public final class LabelAggregateBuilder {
    public int count;
    public LabelKey key;
    public LabelLatencyStats stats;
}
