package unnamed;

public final class SinglePeriodTimeline extends PlaybackTimeline {

    public static final Object PERIOD_UID = new Object();

    public final long durationUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final PlayableItem mediaItem;
    public final LiveSettings liveConfiguration;

    public SinglePeriodTimeline(VolumeCallbackTarget player) {
        mediaItem = player.getCurrentItem();
        player.verifyThread();
        isSeekable = player.delegate.isCurrentItemSeekable();
        player.verifyThread();
        isDynamic = player.delegate.isCurrentItemDynamic();
        liveConfiguration = player.isCurrentItemLive() ? LiveSettings.DEFAULT : null;
        durationUs = AudioUtils.msToUs(player.getDurationMs());
    }

    @Override
    public WindowInfo getWindow(int windowIndex,
            WindowInfo window, long defaultPositionProjectionUs) {
        window.set(PERIOD_UID,
                mediaItem,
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
        return PERIOD_UID != uid ? -1 : 0;
    }

    @Override
    public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        period.set(PERIOD_UID,
                PERIOD_UID,
                0,
                durationUs,
                0L,
                AdGroupState.NONE,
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
