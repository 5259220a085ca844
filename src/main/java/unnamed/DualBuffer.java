package unnamed;

/**
 * Two independent sinks created with each instance and never reassigned.
 */
public final class DualBuffer {
    public final EventSink first = new EventSink();
    public final EventSink second = new EventSink();
}
