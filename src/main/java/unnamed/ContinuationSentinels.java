/*
 * Holds one shared continuation, COMPLETED, for a coroutine that has finished. Reading its context
 * or resuming it throws IllegalStateException, so a late resume fails at once instead of running
 * twice.
 */
package unnamed;

/** Kotlin's internal CompletedContinuation under the name ContextNode stores once it is done. */
public final class ContinuationSentinels {
    public static final Continuation COMPLETED = new Continuation() {
        @Override
        public ElementContext getContext() {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public void resumeWith(Object result) {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public String toString() {
            return "This continuation is already complete";
        }
    };
}
