package unnamed;

/** The host a RouteHealthState record is kept for; no file reads a member of it, so it holds none. */
public final class HostInfo {
}
