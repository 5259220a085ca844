/*
 * Takes a one-time snapshot of a Player's current media item as a media3 Timeline with exactly one
 * window and one period. Both share PERIOD_UID, start at position 0 and last durationUs. The
 * values are read in the constructor, so later player changes are not reflected.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;

public final class SinglePeriodTimeline extends Timeline {

    /**
     * Matched by identity in getIndexOfPeriod.
     */
    public static final Object PERIOD_UID = new Object();

    public final long durationUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final MediaItem mediaItem;
    public final MediaItem.LiveConfiguration liveConfiguration;

    public SinglePeriodTimeline(Player player) {
        mediaItem = player.getCurrentMediaItem();
        isSeekable = player.isCurrentMediaItemSeekable();
        isDynamic = player.isCurrentMediaItemDynamic();
        // UNSET live configuration only for live items, otherwise null.
        liveConfiguration = player.isCurrentMediaItemLive() ? MediaItem.LiveConfiguration.UNSET : null;
        // Content duration is converted from milliseconds to microseconds.
        durationUs = Util.msToUs(player.getContentDuration());
    }

    @Override
    public Window getWindow(int windowIndex,
            Window window, long defaultPositionProjectionUs) {
        // The index and projection arguments are ignored; the window has position 0, lasts
        // durationUs and covers period 0 only, and its three start-time values are the sentinel
        // -9223372036854775807.
        window.set(PERIOD_UID,
                mediaItem,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                isSeekable,
                isDynamic,
                liveConfiguration,
                0L,
                durationUs,
                0,
                0,
                0L);
        window.isPlaceholder = false;
        return window;
    }

    @Override
    public int getWindowCount() {
        return 1;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Only the PERIOD_UID object itself matches; any other object, even an equal one, gives
        // -1.
        return PERIOD_UID != uid ? -1 : 0;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        // The period belongs to window 0, lasts durationUs, starts at window position 0 and has no
        // ads.
        period.set(PERIOD_UID,
                PERIOD_UID,
                0,
                durationUs,
                0L,
                AdPlaybackState.NONE,
                false);
        return period;
    }

    @Override
    public int getPeriodCount() {
        return 1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return PERIOD_UID;
    }
}
