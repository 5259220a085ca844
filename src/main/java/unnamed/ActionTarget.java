package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The shape of a library's private state holder, for InvokeTask case 1 and IndexedAction case 0:
 * its current value is read from the holder's flow.
 */
public final class ActionTarget {
    public Holder holder;

    public static final class Holder {
        public StateFlow flow;
    }
}
