package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The name ResultConsumer of the first commit's frame callback (FrameResultCallback): the
 * CancellableContinuation that withFrameNanos resumes with the frame's result; accept is resumeWith.
 */
public interface ResultConsumer extends CancellableContinuation {
    default void accept(Object result) {
        resumeWith(result);
    }
}
