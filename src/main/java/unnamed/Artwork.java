package unnamed;

/**
 * A track's artwork reference: the source it comes from and its id there (a Subsonic coverArt
 * id, for example).
 */
public final class Artwork {
    public final String source;
    public final String id;

    public Artwork(String source, String id) {
        this.source = source;
        this.id = id;
    }
}
