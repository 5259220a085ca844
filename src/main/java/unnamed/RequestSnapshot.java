package unnamed;

/** A request snapshot handed out by a RequestSource. */
public final class RequestSnapshot {
}
