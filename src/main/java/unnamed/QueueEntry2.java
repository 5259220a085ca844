package unnamed;

/**
 * One row of the queue the UI shows: the media id ("instanceId:remoteId"), display text and the
 * duration in seconds when known.
 */
public final class QueueEntry2 {
    public final String mediaId;
    public final String title;
    public final String artist;
    public final String artworkUrl;
    public final Integer durationSeconds;

    public QueueEntry2(String mediaId, String title, String artist, String artworkUrl, Integer durationSeconds) {
        this.mediaId = mediaId;
        this.title = title;
        this.artist = artist;
        this.artworkUrl = artworkUrl;
        this.durationSeconds = durationSeconds;
    }
}
