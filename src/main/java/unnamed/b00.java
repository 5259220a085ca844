package unnamed;

/**
 * The obfuscated name b00 of Kotlin's ContinuationImpl (internal to the stdlib, public in its
 * bytecode): its invokeSuspend is the first commit's s.
 */
public abstract class b00 extends CompletionContinuation {
    protected b00(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }
}
