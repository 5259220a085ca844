package unnamed;

import java.util.List;

/**
 * One stored local playlist as PlaylistStore reads and writes it in "gulu_local_library_v1": its
 * id, name, creation and last-change times in epoch milliseconds, and its tracks in order.
 */
public final class PlaylistRecord {
    public final String id;
    public final String name;
    public final long createdAt;
    public final long updatedAt;
    public final List<TrackInfo> tracks;

    public PlaylistRecord(String id, String name, long createdAt, long updatedAt, List<TrackInfo> tracks) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.tracks = tracks;
    }
}
