package unnamed;

/**
 * kotlinx.coroutines calls.
 */
public final class Token {
    /** MutableStateFlow(value). */
    public static LockRequest create(Object value) {
        return new LockRequest(value);
    }
}
