package unnamed;

/**
 * The shape of compose-runtime's SnapshotStateObserver (private observedScopeMaps lock and current
 * map), for SwitchLambda case 25.
 */
public final class ChannelHost {
    public final Object lock = new Object();
    public ChannelSlot activeSlot;
}
