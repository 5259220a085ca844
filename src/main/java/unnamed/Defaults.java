package unnamed;

/** The shape of the unidentified default value Processor's default instance holds (INSTANCE, no members used). */
public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    /** emptyIntObjectMap(), as NodeGrouping reads it. */
    public static final TrackerMap EMPTY_TRACKER = TrackerMap.empty();

    private Defaults() {
    }
}
