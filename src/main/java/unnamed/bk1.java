package unnamed;

/**
 * The shape of the unidentified R8-renamed player ResetCallable resets: q0() is its position
 * state (m a flag, n the position, o the duration), whose body is not in the first commit.
 */
public abstract class bk1 {
    public abstract PositionState q0();

    /** The shape of the state q0() returns, with the fields ResetCallable writes. */
    public static final class PositionState {
        public boolean m;
        public long n;
        public long o;
    }
}
