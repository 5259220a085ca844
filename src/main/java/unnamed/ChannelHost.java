package unnamed;

/**
 * The shape of compose-runtime's SnapshotStateObserver private state, for SwitchLambda case 25 (its
 * read observer): the lock over its scope maps, and the map of the scope being observed now.
 */
public abstract class ChannelHost {
    public final Object lock = new Object();
    public ChannelSlot activeSlot;
}
