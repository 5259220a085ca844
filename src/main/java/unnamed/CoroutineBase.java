package unnamed;

import kotlinx.coroutines.AbstractCoroutine;

/**
 * The name CoroutineBase of ChannelJob's base: kotlinx's AbstractCoroutine, with the names the copy
 * reads: its context, its state (JobSupport's internal state) and its cancellation message.
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {
    public final ElementContext context;

    protected CoroutineBase(ElementContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = ContextView.of(getContext());
    }

    public final Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    public final String cancellationMessage() {
        return cancellationExceptionMessage();
    }
}
