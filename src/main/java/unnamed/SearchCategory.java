package unnamed;

/** The result tabs of the search screen, in tab order. */
public enum SearchCategory {
    SONGS,
    ALBUMS,
    PLAYLISTS,
    ARTISTS
}
