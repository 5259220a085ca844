package unnamed;

/**
 * The shape of a snapshot-flow subscription (ProxyFunction cases 18 and 23): it is sent a value
 * when what it reads changed; kotlinx's SendChannel, whose trySend is emit (ChannelJob, a
 * ChannelCoroutine copy, implements it).
 */
public interface Subscription {
    Object trySend(Object value);

    default void emit(Object value) {
        trySend(value);
    }
}
