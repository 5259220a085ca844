package unnamed;

/**
 * The shape of kotlinx's internal SharedFlowImpl's private state, as three library pieces
 * (IntSharedStateFlow, ScrollClaim, ProcessingContinuation) read it on CommandQueue, which extends
 * this: the buffer and indices, the collector index update and collect (their bodies are not in the
 * first commit).
 */
public abstract class SharedFlowImplShape {
    public Object[] buffer;
    public long replayIndex;
    public int bufferSize;
    public long minIndex;
    public long nextIndex;

    public final long getHead() {
        return Math.min(minIndex, replayIndex);
    }

    /** updateCollectorIndexLocked (private in SharedFlowImpl). */
    public final Continuation[] releaseSlot(long oldIndex) {
        throw new UnsupportedOperationException("the shape of SharedFlowImpl's collector index update");
    }

    /** SharedFlowImpl.collect, which ProcessingContinuation re-enters. */
    public static Object process(CommandQueue owner, Object collector, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("the shape of SharedFlowImpl.collect");
    }
}
