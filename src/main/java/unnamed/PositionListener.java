package unnamed;

/**
 * The shape of Compose ui's private on-positioned dispatch, for IndexedAction case 6: the posted
 * dispatch still pending, and the dispatch of the positioned callbacks.
 */
public abstract class PositionListener {
    public Object pendingDispatch;

    public abstract void dispatch();
}
