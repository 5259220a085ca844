package unnamed;

/**
 * One lyrics fetch from a provider: the provider's track id with the metadata it was chosen by,
 * where it came from ("committed", "logical", "search", "search-base"), and whether the relaxed
 * title rule found it.
 */
public final class LyricsQuery {
    public final MusicSource source;
    public final String sourceId;
    public final String title;
    public final String artist;
    public final String album;
    public final Integer durationSeconds;
    public final String origin;
    public final boolean relaxed;

    public LyricsQuery(MusicSource source, String sourceId, String title, String artist, String album, Integer durationSeconds, String origin, boolean relaxed) {
        this.source = source;
        this.sourceId = sourceId;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationSeconds = durationSeconds;
        this.origin = origin;
        this.relaxed = relaxed;
    }
}
