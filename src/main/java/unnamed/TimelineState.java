package unnamed;

public final class TimelineState {

    public final PlaybackTimeline timeline;
    public final int periodIndex;
    public final long positionUs;

    public TimelineState(PlaybackTimeline timeline, int periodIndex, long positionUs) {
        this.timeline = timeline;
        this.periodIndex = periodIndex;
        this.positionUs = positionUs;
    }
}
