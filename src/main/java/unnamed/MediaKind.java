package unnamed;

/** What a star/unstar call names: a song (id), an album (albumId) or an artist (artistId). */
public enum MediaKind {
    SONG,
    ALBUM,
    ARTIST
}
