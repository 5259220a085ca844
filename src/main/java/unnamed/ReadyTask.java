package unnamed;

/**
 * PlaybackSession.runWhenReady's deferred path: once the controller future is done, the consumer
 * gets the controller. A released session, a failed connection or a throwing consumer runs the
 * fallback instead; nothing is rethrown.
 */
public final class ReadyTask implements Runnable {
    public final PlaybackSession session;
    public final AppLogger consumer;
    public final Action fallback;
    public final int kind;

    public ReadyTask(PlaybackSession session, AppLogger consumer, Action fallback, int kind) {
        this.session = session;
        this.consumer = consumer;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.session.released) {
            this.fallback.invoke();
            return;
        }
        try {
            this.consumer.invoke(this.session.playerHolder.get());
        } catch (Throwable throwable) {
            this.fallback.invoke();
        }
    }
}
