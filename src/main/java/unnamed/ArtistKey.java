package unnamed;

/** An artist's SourceId under the name the artist header reads it by: its source and id. */
public final class ArtistKey {
    public final String source;
    public final String id;

    public ArtistKey(SourceId id) {
        this.source = id.source;
        this.id = id.remote;
    }
}
