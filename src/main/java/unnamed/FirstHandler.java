package unnamed;

/** The shape of the unidentified Room pooled connection DelegatingHandler's kind 0 hands on to (the body of its handle is not in the first commit). */
public final class FirstHandler {
    public HandlerSource descriptor;

    public Object handle(String sql, AppLogger block, ContextNode continuation) {
        throw new UnsupportedOperationException("the shape of an unidentified Room pooled connection");
    }
}
