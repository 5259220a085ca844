package unnamed;

/** The name ContinuationHandle of the continuations the first commit's suspended calls resume into: a Continuation. */
public interface ContinuationHandle extends Continuation {
}
