// Stand-in for ML Kit object detection's aggregated-latency event (R8-renamed).
package app.objects;

public final class ObjectAggregate {
    public final int count;
    public final ObjectKey key;
    public final ObjectLatencyStats stats;

    public ObjectAggregate(ObjectAggregateBuilder builder) {
        this.count = builder.count;
        this.key = builder.key;
        this.stats = builder.stats;
    }
}
