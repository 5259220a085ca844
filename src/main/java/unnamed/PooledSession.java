package unnamed;

/** The shape of a library's private pooled session, as SessionLease touches it: its lease count and a pending close. */
public abstract class PooledSession {
    public int refCount;
    public boolean closePending;
}
