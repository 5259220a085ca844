package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The shape of the suspend lambda FlowCollectorTask's collect runs in a coroutineScope (its
 * operator, its collector); its body is not in the first commit.
 */
public final class CollectScopeBlock implements Function2 {
    public final FlowCollectorTask operator;
    public final SuspendFlow collector;

    public CollectScopeBlock(FlowCollectorTask operator, SuspendFlow collector, kotlin.coroutines.Continuation completion) {
        this.operator = operator;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("the shape of a flow operator's collect block");
    }
}
