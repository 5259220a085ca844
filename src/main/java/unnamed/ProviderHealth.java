package unnamed;

/** The record of one LX route ("provider|source"): its successes and failures, and the latency of its last success. */
public final class ProviderHealth {
    public int successes;
    public int failures;
    public long lastLatencyMs;

    public final void record(long latencyMs, boolean ok) {
        if (ok) {
            this.successes++;
            this.lastLatencyMs = latencyMs;
        } else {
            this.failures++;
        }
    }
}
