package unnamed;

/**
 * Which full collection the library shows: its albums, artists or playlists tab.
 */
public enum CollectionState {
    ALBUMS,
    ARTISTS,
    PLAYLISTS
}
