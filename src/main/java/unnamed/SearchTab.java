package unnamed;

/** The kinds of search results, one tab each: songs, albums, artists, playlists. */
public enum SearchTab {
    SONGS,
    ALBUMS,
    ARTISTS,
    PLAYLISTS
}
