/*
 * Continuation frame for Animatable2: resuming stores the input, sets the sign bit of flags and
 * calls animateToZero again with two null arguments and this frame.
 */
package unnamed;

public final class ProcessingContinuation2 extends ContextNode {
    public final Animatable2 delegate;
    public Action source;
    public ByteBufferHolder buffer;
    public Object input;
    public int flags;
    public float scale;

    public ProcessingContinuation2(Animatable2 delegate, ContextNode context) {
        super(context);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.animateToZero(null, null, this);
    }
}
