package unnamed;

/**
 * The shape of the unidentified player it1 holds: MessageDispatcher's kind 2 calls r0(false, n);
 * the body is not in the first commit.
 */
public final class jt1 {
    public Object n;

    public void r0(boolean flag, Object value) {
        throw new UnsupportedOperationException("jt1.r0 is not in the first commit");
    }
}
