package unnamed;

/** The shape of the two velocity trackers (x, y) CallbackTask case 5 feeds. */
public final class TrackerPair {
    public Object xTracker;
    public Object yTracker;
}
