/*
 * Node element that carries one AppLogger callback. createNode builds an ActionNode holding that
 * callback, and updateNode copies it onto an existing ActionNode. Both also reset previousSize to
 * the same packed value. Two elements are equal only when they hold the identical callback
 * instance, and the hash comes from that callback.
 */
package unnamed;

final class ActionNodeElement extends NodeElement {
    public final AppLogger callback;

    public ActionNodeElement(AppLogger appLogger) {
        this.callback = appLogger;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionNodeElement)) return false;
        return this.callback == ((ActionNodeElement) obj).callback;
    }

    @Override
    public BasePlaybackActivity createNode() {
        ActionNode actionNode = new ActionNode();
        actionNode.callback = this.callback;
        // Both packed halves set to Integer.MIN_VALUE.
        actionNode.previousSize = -9223372034707292160L;
        return actionNode;
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }

    @Override
    public void updateNode(BasePlaybackActivity node) {
        ActionNode actionNode = (ActionNode) node;
        actionNode.callback = this.callback;
        // The reset is repeated on update, so a reused node starts from the same previousSize as a
        // newly created one.
        actionNode.previousSize = -9223372034707292160L;
    }
}
