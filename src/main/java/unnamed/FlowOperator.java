package unnamed;

/**
 * The shape of kotlinx's internal ChannelFlowOperator as FlowCollectorTask (a copy of one of its
 * subclasses, a transforming operator) extends it, under the copy's names: the upstream flow, the
 * context, capacity and overflow it is made with, copy (create) and collect.
 */
public abstract class FlowOperator {
    public final CollectorFlow upstream;
    public final ElementContext context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    protected FlowOperator(CollectorFlow upstream, ElementContext context, int capacity, OverflowPolicy onBufferOverflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract FlowOperator copy(ElementContext context, int capacity, OverflowPolicy onBufferOverflow);

    public abstract Object collect(SuspendFlow collector, ResumeHandle continuation);
}
