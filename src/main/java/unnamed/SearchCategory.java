package unnamed;

/** The result tabs of the search screen, in tab order. */
public enum SearchCategory implements TabType, SearchTab {
    SONGS,
    ALBUMS,
    PLAYLISTS,
    ARTISTS
}
