package unnamed;

/** An album under the name the artist header (MusicContentLambda case 0) reads it by: its cover (Album extends it). */
public abstract class AlbumItem {
    public final Artwork artwork;

    protected AlbumItem(Artwork artwork) {
        this.artwork = artwork;
    }
}
