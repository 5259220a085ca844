/*
 * Node that passes each dispatched ScrollRequest to its delegate. It always reports itself as
 * enabled, not flushed and not closed, so events keep flowing to it.
 */
package unnamed;

import unnamed.ForwardingSinkShapes.EventDispatcher;
import unnamed.ForwardingSinkShapes.Node;

public final class ForwardingSink extends Node implements EventDispatcher {
    public Consumer2 delegate;

    public ForwardingSink() {
    }

    @Override
    public final void dispatchEvent(ScrollRequest event) {
        // delegate is null after construction and must be assigned before the first event arrives.
        this.delegate.accept(event);
    }

    @Override
    public final boolean isFlushed() {
        return false;
    }

    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
