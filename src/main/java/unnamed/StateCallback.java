package unnamed;

/**
 * A runnable over its owner. Kind 4 is PlaybackSession's position ticker: it syncs the position
 * into the state and runs again a second later until the session is released.
 */
public final class StateCallback implements Runnable {
    public final int kind;
    public final Object owner;

    public StateCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        PlaybackSession session = (PlaybackSession) this.owner;
        if (session.released) {
            return;
        }
        session.syncPosition();
        session.mainHandler.postDelayed(this, 1000L);
    }
}
