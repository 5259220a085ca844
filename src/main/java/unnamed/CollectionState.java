package unnamed;

/** Which collection the library browses: the Albums, Artists and Playlists tabs. */
public enum CollectionState implements j91 {
    ALBUMS,
    ARTISTS,
    PLAYLISTS
}
