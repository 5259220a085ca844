package unnamed;

/** The shape of a snapshot-flow subscription (ProxyFunction cases 18 and 23): it is sent a value when what it reads changed. */
public interface Subscription {
    void emit(Object value);
}
