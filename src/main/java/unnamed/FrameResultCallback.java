/*
 * Choreographer frame callback that runs frameProducer with the frame time and hands the outcome
 * to resultConsumer. A thrown Throwable becomes a failure result, so the consumer is called in
 * both the success and the failure case.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameResultCallback implements Choreographer.FrameCallback {
    public final ResultConsumer resultConsumer;
    public final AppLogger frameProducer;

    public FrameResultCallback(ResultConsumer resultConsumer, FrameSource frameSource, AppLogger frameProducer) {
        this.resultConsumer = resultConsumer;
        this.frameProducer = frameProducer;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        AppLogger frameProducer = this.frameProducer;
        Object result;
        try {
            result = frameProducer.invoke(frameTimeNanos);
        }
        catch(Throwable exception) {
            result = ResultUtils.createFailure(exception); // Kotlin's Result.Failure (FailureResult is the app's LX error)
        }

        this.resultConsumer.accept(result);
    }
}
