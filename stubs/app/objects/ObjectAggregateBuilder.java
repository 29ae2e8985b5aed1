// Stand-in for ML Kit object detection's aggregated-latency event builder (R8-renamed).
package app.objects;

public final class ObjectAggregateBuilder {
    public int count;
    public ObjectKey key;
    public ObjectLatencyStats stats;
}
