package unnamed;

/**
 * A track of an LX metadata catalog (search hit, chart or playlist entry): its provider id, the
 * playback info the resolver scripts take, and its metadata; duration is in seconds. The catalog
 * search's hits (FeaturedTrack) are RouteContexts, as the lyrics search chain reads them.
 */
public class RouteContext extends SourceEntry {
    public final String id;
    public final String playbackInfoJson;
    public final String title;
    public final String artist;
    public final String album;
    public final String artwork;
    public final Integer duration;
    /** The catalog the track is from (null where the finder does not say). */
    public final MusicSource source;

    public RouteContext(String id, String playbackInfoJson, String title, String artist, String album, String artwork, Integer duration) {
        this(null, id, playbackInfoJson, title, artist, album, artwork, duration);
    }

    public RouteContext(MusicSource source, String id, String playbackInfoJson, String title, String artist, String album, String artwork, Integer duration) {
        super(title);
        this.source = source;
        this.id = id;
        this.playbackInfoJson = playbackInfoJson;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.artwork = artwork;
        this.duration = duration;
    }
}
