/*
 * Timeline whose window navigation and seeking are all forwarded to the navigator held by the
 * given PlayerState2. Each call passes this object together with the timeline that the state's
 * request currently returns, so results follow that request rather than a copy taken at
 * construction.
 */
package unnamed;

public final class DelegatingTimeline extends Timeline {
    public final PlayerState2 playerState;

    public DelegatingTimeline(PlayerState2 PlayerState2) {
        super(PlayerState2);
        this.playerState = PlayerState2;
    }

    @Override
    public final int getPreviousWindowIndex(int i) {
        return this.playerState.navigator.previousWindow(this, this.playerState.request.getTimeline(), i);
    }

    @Override
    public final int getFirstWindowIndex(int i) {
        return this.playerState.navigator.firstWindow(this, this.playerState.request.getTimeline(), i);
    }

    @Override
    public final int getLastWindowIndex(int i) {
        return this.playerState.navigator.lastWindow(this, this.playerState.request.getTimeline(), i);
    }

    @Override
    public final PositionInfo seekTo(long j) {
        // The position is checked before the navigator is consulted.
        checkSeekPosition(j);
        new SeekPosition(j);
        SeekResult seekTo = this.playerState.navigator.seek(this, this.playerState.request.getTimeline(), j);
        // The navigator's result is applied to this object, which is then returned as the
        // PositionInfo.
        applySeek(seekTo);
        return this;
    }

    @Override
    public final int writeTo(DataSink dataSink) {
        int b = SinkWriter.write(this, dataSink);
        // The written count is cached together with the sink it was written to, keyed by that
        // count.
        this.writeCache.put(b, dataSink);
        return b;
    }

    @Override
    public final int getNextWindowIndex(int i) {
        return this.playerState.navigator.nextWindow(this, this.playerState.request.getTimeline(), i);
    }
}
