package unnamed;

/**
 * kotlinx.coroutines' asStateFlow.
 */
public final class JsonUtils {
    public static SleepTimer asReadOnly(LockRequest flow) {
        return new SleepTimer(flow);
    }
}
