package unnamed;

/**
 * The shape of compose-ui's LayoutModifierNodeCoordinator as DelegatingTimeline (its lookahead
 * delegate) reads it: the layout modifier node (navigator) and the wrapped coordinator (request),
 * whose lookahead delegate getTimeline() gives. Internal to compose-ui, with a mangled measure.
 */
public class PlayerState2 {
    /** layoutModifierNode. */
    public Navigator navigator;
    /** wrappedNonNull. */
    public PlayerState2 request;
    /** lookaheadDelegate. */
    public Timeline timeline;

    public final Timeline getTimeline() {
        return this.timeline;
    }

    /**
     * The shape of LayoutModifierNode as the delegate calls it with itself as the scope and the
     * wrapped delegate as the measurable. The real node takes an IntrinsicMeasureScope, which no
     * Java class can be (Density's members have mangled names), so no node stands behind it.
     */
    public interface Navigator {
        /** minIntrinsicWidth. */
        int previousWindow(Timeline scope, Timeline measurable, int height);

        /** maxIntrinsicWidth. */
        int firstWindow(Timeline scope, Timeline measurable, int height);

        /** minIntrinsicHeight. */
        int lastWindow(Timeline scope, Timeline measurable, int width);

        /** maxIntrinsicHeight. */
        int nextWindow(Timeline scope, Timeline measurable, int width);

        /** measure. */
        SeekResult seek(Timeline scope, Timeline measurable, long constraints);
    }
}
