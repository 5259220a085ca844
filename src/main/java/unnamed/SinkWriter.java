package unnamed;

/**
 * The shape of compose-ui's internal calculateAlignmentAndPlaceChildAsNeeded(alignmentLine), the
 * LookaheadCapablePlaceable extension a lookahead delegate's calculateAlignmentLine hands on to;
 * the real one takes a LookaheadCapablePlaceable, which Timeline (a shape) is not, and its body
 * is not in the first commit.
 */
public final class SinkWriter {
    private SinkWriter() {
    }

    public static int write(Timeline delegate, DataSink line) {
        throw new UnsupportedOperationException("calculateAlignmentAndPlaceChildAsNeeded");
    }
}
