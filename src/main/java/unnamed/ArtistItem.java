package unnamed;

/** An artist under the name the artist detail's focus log (ArtistControlFocusEvent) keeps it by: it holds the artist and its name. */
public class ArtistItem {
    public final Artist artist;
    public final String name;

    public ArtistItem(Artist artist) {
        this.artist = artist;
        this.name = artist.name;
    }
}
