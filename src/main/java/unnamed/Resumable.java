package unnamed;

/** The name Resumable of the first commit's coroutine pieces: the caller's continuation (Kotlin's Continuation) a suspend call resumes. */
public interface Resumable extends Continuation {
}
