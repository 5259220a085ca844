package unnamed;

/**
 * The shape of the unidentified interface SessionCanceller implements (compose-ui's TextInputService
 * keyboard calls over its pending session); SessionCanceller declares no override of it.
 */
public interface Canceller {
}
