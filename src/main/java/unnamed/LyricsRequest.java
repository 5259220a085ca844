package unnamed;

/**
 * What the lyrics search looks for: the committed track (the source and id that play) and,
 * when the track was matched from another catalog, its logical source, id and metadata.
 */
public final class LyricsRequest {
    public final MusicSource source;
    public final String sourceId;
    public final String title;
    public final String artist;
    public final String album;
    public final Integer durationSeconds;
    public final MusicSource logicalSource;
    public final String logicalSourceId;
    public final String logicalTitle;
    public final String logicalArtist;
    public final String logicalAlbum;
    public final Integer logicalDurationSeconds;

    public LyricsRequest(MusicSource source, String sourceId, String title, String artist, String album, Integer durationSeconds, MusicSource logicalSource, String logicalSourceId, String logicalTitle, String logicalArtist, String logicalAlbum, Integer logicalDurationSeconds) {
        this.source = source;
        this.sourceId = sourceId;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.durationSeconds = durationSeconds;
        this.logicalSource = logicalSource;
        this.logicalSourceId = logicalSourceId;
        this.logicalTitle = logicalTitle;
        this.logicalArtist = logicalArtist;
        this.logicalAlbum = logicalAlbum;
        this.logicalDurationSeconds = logicalDurationSeconds;
    }

    /**
     * Kotlin's copy with a default mask over the 12 fields: a clear bit 2, 3, 4 or 5 takes the
     * given title, artist, album or duration; every other field is kept.
     */
    public static LyricsRequest copy$default(LyricsRequest request, String title, String artist, String album, Integer durationSeconds, int mask) {
        return new LyricsRequest(request.source, request.sourceId,
                (mask & 4) != 0 ? request.title : title,
                (mask & 8) != 0 ? request.artist : artist,
                (mask & 16) != 0 ? request.album : album,
                (mask & 32) != 0 ? request.durationSeconds : durationSeconds,
                request.logicalSource, request.logicalSourceId, request.logicalTitle, request.logicalArtist,
                request.logicalAlbum, request.logicalDurationSeconds);
    }
}
