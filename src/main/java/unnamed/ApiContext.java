package unnamed;

/** The shape of an unidentified frame SuspendContinuation2 keeps, with no member touched. */
public final class ApiContext {
}
