/*
 * A reference held on a pooled session. Closing it is idempotent. Under the pool's lock, close
 * lowers the session's count and hands the session to pool.release once the count reaches zero
 * while a close is pending.
 */
package unnamed;

public final class SessionLease implements AutoCloseable {
    public boolean closed;
    public final SessionPool owner;
    public final PooledSession ref;

    public SessionLease(SessionPool owner, PooledSession ref) {
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        SessionPool pool = this.owner;
        synchronized (pool.lock) {
            PooledSession session = this.ref;
            int i = session.refCount - 1;
            session.refCount = i;
            if (i == 0 && session.closePending) {
                pool.release(session);
            }
        }
    }
}
