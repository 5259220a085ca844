package unnamed;

/**
 * Ids of what is playing.
 */
public final class MediaIds {
    /** The source a track is played from: its source instance id. */
    public static String sourceKey(TrackInfo track) {
        return track.id.source;
    }
}
