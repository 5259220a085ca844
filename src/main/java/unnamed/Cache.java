package unnamed;

/**
 * The name Cache of the first commit's shelf and list bodies: the shelves' scroll states kept by
 * key. The Navidrome playlists shelf (NavidromePlaylistsContent) only hands it on to the shelf,
 * which does not read it, so it has no members yet.
 */
public final class Cache {
}
