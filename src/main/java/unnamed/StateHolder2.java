/*
 * Wraps a SocketCallback config. The static block reads SocketCallback.companion, so
 * SocketCallback is initialised whenever this class is.
 */
package unnamed;

public final class StateHolder2 {
    public static final int DEFAULT_ID = 0;
    public final SocketCallback config;

    static {
        SocketCallback.companion.getClass();
    }

    public StateHolder2(SocketCallback config) {
        this.config = config;
    }
}
