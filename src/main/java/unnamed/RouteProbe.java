package unnamed;

/** One probe of an LX download route: the route and host, whether it answered, its latency and status. */
public final class RouteProbe {
    public final String route;
    public final String host;
    public final boolean ok;
    public final Long latencyMs;
    public final String status;

    public RouteProbe(String route, String host, boolean ok, Long latencyMs, String status) {
        this.route = route;
        this.host = host;
        this.ok = ok;
        this.latencyMs = latencyMs;
        this.status = status;
    }
}
