/*
 * Continuation frame for a CoroutineFunction; resuming stores the input, sets the sign bit of
 * flags and calls the delegate again, passing null for all six leading arguments and this frame
 * last.
 */
package unnamed;

public final class ExpressionContinuation extends ContextNode {
    public final CoroutineFunction delegate;
    public CallbackHolder2 callbackHolder;
    public ScopeHolder scope;
    public Session session;
    public Dispatcher dispatcher;
    public ImageModel requestState;
    public Object lastValue;
    public Object input;
    public int index;
    public int flags;

    public ExpressionContinuation(CoroutineFunction delegate, ContextNode completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, null, null, null, null, null, this);
    }

}
