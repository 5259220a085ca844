package unnamed;

/**
 * The player's current media id, as AppTaskContinuation's media-change log reads the playback
 * state (a MediaTransition) under this name.
 */
public class MediaInfo {
    public final String mediaId;

    public MediaInfo(String mediaId) {
        this.mediaId = mediaId;
    }
}
