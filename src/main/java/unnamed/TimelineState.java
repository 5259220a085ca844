/*
 * Immutable holder that pairs a media3 Timeline with a period index and a position, stored as
 * given.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class TimelineState {

    public final Timeline timeline;
    public final int periodIndex;
    public final long positionUs;

    public TimelineState(Timeline timeline, int periodIndex, long positionUs) {
        this.timeline = timeline;
        this.periodIndex = periodIndex;
        this.positionUs = positionUs;
    }
}
