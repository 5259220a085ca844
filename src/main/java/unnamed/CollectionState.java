package unnamed;

/** The library's collection tabs. */
public enum CollectionState {
    ALBUMS,
    ARTISTS,
    PLAYLISTS
}
