package unnamed;

/**
 * A mutable holder of public fields; nothing here synchronizes or validates them.
 */
public final class StateHolder {
    public boolean dirty;
    public Listener listener;
    public StateFlow flow;
    public Consumer3 handler;
    public SuspendFunction2 scope;
    public boolean ready;
    public Object value;
    public boolean enabled;

    public StateHolder() {
    }
}
