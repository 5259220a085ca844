package unnamed;

/**
 * kotlinx.coroutines calls.
 */
public class Token {
    /** MutableStateFlow(value). */
    public static LockRequest create(Object value) {
        return new LockRequest(value);
    }
}
