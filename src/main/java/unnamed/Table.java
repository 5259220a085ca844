package unnamed;

import androidx.media3.common.Format;

/** The shape of Media3's TrackGroup as ForwardingTrackSelection (DelegatingCursor) reads it: its formats (private in Media3). */
public final class Table {
    public final Format[] formats;

    public Table(Format[] formats) {
        this.formats = formats;
    }
}
