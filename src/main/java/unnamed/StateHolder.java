/*
 * Holder of public mutable fields with no behavior; each field keeps its Java default (false or
 * null) until a caller assigns it.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder {
    public boolean dirty;
    public Listener listener;
    public StateFlow flow;
    public java.util.function.Consumer handler;
    public SuspendFunction2 scope;
    public boolean ready;
    public Object value;
    public boolean enabled;

    public StateHolder() {
    }
}
