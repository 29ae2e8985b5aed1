// Stand-in for ML Kit's latency statistics builder (R8-renamed).
package app.label;

public final class StatsBuilder {
    public long mean;
    public long max;
    public long p75;
    public long p50;
    public long p25;
    public long min;
}
