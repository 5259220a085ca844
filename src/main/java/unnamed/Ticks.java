package unnamed;

/**
 * The name Ticks of ActionConsumer2: the source it hands to PlaybackListener.onTick with a drag
 * position. The first commit doesn't show its value and nothing in the tree reads it; Throwers.NONE
 * (0) is chosen.
 */
public final class Ticks {
    public static final Throwers DEFAULT = new Throwers(Throwers.NONE);

    private Ticks() {
    }
}
