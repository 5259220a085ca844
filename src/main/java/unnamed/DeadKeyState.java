package unnamed;

/**
 * The shape of Compose foundation's private DeadKeyCombiner state, for ResumeContinuation's
 * default case: the accent of a dead key waiting for the next character.
 */
public final class DeadKeyState {
    public Integer pendingAccent;
}
