package unnamed;

/** An item whose cover AppTaskContinuation's artwork preload asks PlayerViewModel.artworkRequestFor about: a cover (Artwork). */
public interface ArtworkItem {
}
