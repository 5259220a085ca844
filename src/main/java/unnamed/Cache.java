package unnamed;

/**
 * The shape of compose-runtime's changelist (internal there): ChildNodeAdder's name of the error context. No runtime object is one: the operations that name it cannot run in the real runtime, whose Operation is sealed.
 * The Navidrome playlists shelf's body (NavidromePlaylistsContent) names its scroll-state argument Cache too; it only hands it on to the shelf, which does not read it, and Home passes null.
 */
public interface Cache {
}
