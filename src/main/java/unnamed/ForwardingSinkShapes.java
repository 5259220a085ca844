package unnamed;

/**
 * The names ForwardingSink uses, aliased into that file alone by single-type imports (the tree's
 * EventDispatcher is the Media3 pieces' abstract class with a handler and a listener). Shapes of an
 * unidentified library's event sink: only the members ForwardingSink touches.
 */
public final class ForwardingSinkShapes {
    private ForwardingSinkShapes() {
    }

    /** The shape of the sink's base node: ForwardingSink builds it with no argument and reads nothing of it. */
    public abstract static class Node {
    }

    /** The shape of the sink's event interface: an event is dispatched; the sink says if it is flushed, closed, enabled. */
    public interface EventDispatcher {
        void dispatchEvent(ScrollRequest event);

        boolean isFlushed();

        boolean isClosed();

        boolean isEnabled();
    }
}
