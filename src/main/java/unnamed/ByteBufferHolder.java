package unnamed;

/**
 * The name ByteBufferHolder of the first commit's bodies: a Kotlin (T) -> R lambda, the per-frame
 * callback that Animatable2.animateToZero's continuation (ProcessingContinuation2) keeps.
 */
public interface ByteBufferHolder extends bp0 {
}
