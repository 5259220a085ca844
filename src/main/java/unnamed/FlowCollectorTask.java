/*
 * A flow operator that keeps a block alongside its upstream flow, context, buffer size and
 * overflow policy. copy rebuilds it with new settings but the same block and upstream, and collect
 * runs a scoped collecting block for the given collector.
 */
package unnamed;

public final class FlowCollectorTask extends FlowOperator {
    public final Mp3ExtractorTask block;

    public FlowCollectorTask(Mp3ExtractorTask block, CollectorFlow upstream, ElementContext coroutineContext, int i, OverflowPolicy bufferOverflow) {
        super(upstream, coroutineContext, i, bufferOverflow);
        this.block = block;
    }

    @Override
    public final FlowOperator copy(ElementContext coroutineContext, int i, OverflowPolicy bufferOverflow) {
        return new FlowCollectorTask(this.block, this.upstream, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collect(SuspendFlow collector, ResumeHandle continuation) {
        Object result = CollectionsFactory.runScoped(new CollectScopeBlock(this, collector, null), continuation);
        // A suspended run passes the suspension marker up so the caller suspends too; any other
        // result is dropped and Unit is returned.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
