package unnamed;

/** Which collection the library browses: the Albums, Artists and Playlists tabs. */
public enum CollectionState {
    ALBUMS,
    ARTISTS,
    PLAYLISTS
}
