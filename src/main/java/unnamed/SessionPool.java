package unnamed;

/**
 * The shape of a library's private pool of shared sessions, as SessionLease touches it: the lock
 * over the sessions' counts and the release of a session nobody holds any longer.
 */
public abstract class SessionPool {
    public final Object lock = new Object();

    public abstract void release(PooledSession session);
}
