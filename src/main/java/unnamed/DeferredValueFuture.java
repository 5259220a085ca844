package unnamed;

public final class DeferredValueFuture extends BaseFuture {
    public DeferredValueFuture() {
    }

    /**
     * null is stored as NULL_VALUE because a null value field means not yet set. Only the first
     * completion wins; later calls return false.
     */
    public final boolean setResult(Object obj) {
        if (obj == null) {
            obj = BaseFuture.NULL_VALUE;
        }
        if (!BaseFuture.ATOMIC_HELPER.casValue(this, null, obj)) {
            return false;
        }
        BaseFuture.complete(this);
        return true;
    }

    /**
     * Completes this future from another one. A finished source is copied at once; otherwise a
     * placeholder runnable is installed and registered on the source.
     */
    public final boolean setFuture(ExecutorFuture executorFuture) {
        Failure3 failure32;
        Object obj = this.value;
        if (obj == null) {
            if (executorFuture.isDone()) {
                Object f = BaseFuture.getFutureValue(executorFuture);
                if (!BaseFuture.ATOMIC_HELPER.casValue(this, null, f)) {
                    return false;
                }
                BaseFuture.complete(this);
                return true;
            }
            SetFutureRunnable setFutureRunnable = new SetFutureRunnable(this, executorFuture);
            if (BaseFuture.ATOMIC_HELPER.casValue(this, null, setFutureRunnable)) {
                try {
                    executorFuture.execute(setFutureRunnable, DirectExecutor.INSTANCE);
                } catch (Throwable th) {
                    try {
                        failure32 = new Failure3(th);
                    } catch (Throwable unused) {
                        Failure3 failure33 = Failure3.FALLBACK_INSTANCE;
                        failure32 = failure33;
                    }
                    BaseFuture.ATOMIC_HELPER.casValue(this, setFutureRunnable, failure32);
                }
                return true;
            }
            obj = this.value;
        }
        // If this future was already cancelled, pass the cancellation on to the source with its
        // interrupt flag.
        if (obj instanceof Cancellation) {
            executorFuture.cancel(((Cancellation) obj).interrupted);
        }
        return false;
    }
}
