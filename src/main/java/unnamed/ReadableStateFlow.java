package unnamed;

/**
 * The name ReadableStateFlow of the first commit's flow pieces: kotlinx's StateFlow as
 * IntSharedStateFlow (kotlinx's SubscriptionCountStateFlow) implements it, its value; the flow
 * itself is the CommandQueue it extends.
 */
public interface ReadableStateFlow {
    Object getValue();
}
