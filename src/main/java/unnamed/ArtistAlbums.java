/*
 * Pairs an artist with its album list as a value object whose equality, hash and text form use
 * both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ArtistAlbums {
    public final Artist artist;
    public final ArrayList albums;

    public ArtistAlbums(Artist artist, ArrayList albums) {
        this.artist = artist;
        this.albums = albums;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof ArtistAlbums && (this.artist.equals(((ArtistAlbums)other).artist) && this.albums.equals(((ArtistAlbums)other).albums) ? true : false);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, an artist hash of 2 and an albums
        // hash of 5 give 2*31+5 = 67.
        return this.albums.hashCode() + this.artist.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "ArtistDetail(artist=" + this.artist + ", albums=" + this.albums + ")";
    }
}
