package unnamed;

/**
 * An artist under the name the artist header (MusicContentLambda case 0) reads it by: the artist
 * held (ArtistItem, which the header's focus log takes), with its cover and its key.
 */
public final class ArtistInfo extends ArtistItem {
    public final Artwork artwork;
    public final ArtistKey key;

    public ArtistInfo(Artist artist) {
        super(artist);
        this.artwork = artist.artwork;
        this.key = new ArtistKey(artist.id);
    }
}
