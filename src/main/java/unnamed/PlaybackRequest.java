package unnamed;

/**
 * The shape of the request PlaylistBatchAction case 4 runs its frame ticker for; the receiver could
 * not be identified, and only priority is read.
 */
public final class PlaybackRequest {
    public final boolean priority;

    public PlaybackRequest(boolean priority) {
        this.priority = priority;
    }
}
