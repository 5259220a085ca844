package unnamed;

/** A track of the local library as a list row: the id of its content source. */
public final class LocalTrackModel {
    public final String contentSourceId;

    public LocalTrackModel(String contentSourceId) {
        this.contentSourceId = contentSourceId;
    }
}
