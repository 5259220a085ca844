/*
 * Logs a focus event for one of two artist-detail controls. Index 0 records the Shuffle control
 * and any other index records PlayAll, each with the artist name cut to 100 characters by
 * TextUtil.truncate. Nothing is logged when no DebugLog was supplied, and both branches return
 * VoidResult.INSTANCE.
 */
package unnamed;

public final class ArtistControlFocusEvent implements Action {
    public final int index;
    public final DebugLog analytics;
    public final ArtistItem artist;

    public ArtistControlFocusEvent(DebugLog analytics, ArtistItem artist, int index) {
        this.index = index;
        this.analytics = analytics;
        this.artist = artist;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        VoidResult result = VoidResult.INSTANCE;
        ArtistItem artist = this.artist;
        DebugLog analytics = this.analytics;
        // Only 0 is matched, so an index of 1 or any other value logs PlayAll.
        switch (index) {
            case 0:
                if (analytics != null) {
                    DebugLog.record(analytics, "Focus", "DETAIL_CONTROL_FOCUS type=artist control=Shuffle artist=".concat(TextUtil.truncate(artist.name, 100)), null, 12);
                }
                return result;
            default:
                if (analytics != null) {
                    DebugLog.record(analytics, "Focus", "DETAIL_CONTROL_FOCUS type=artist control=PlayAll artist=".concat(TextUtil.truncate(artist.name, 100)), null, 12);
                }
                return result;
        }
    }
}
