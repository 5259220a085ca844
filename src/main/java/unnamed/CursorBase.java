package unnamed;

import androidx.media3.common.Format;

/**
 * The shape of Media3's ExoTrackSelection as MergingMediaPeriod's private ForwardingTrackSelection
 * (DelegatingCursor) hands each call on to the wrapped selection: its track group (Table), the
 * selected and listed tracks and their formats, and the playback notifications.
 */
public interface CursorBase {
    void setEnabled(boolean enabled);

    void reset();

    void advance();

    Table getTable();

    Format getCurrentStyle();

    void setProgress(float speed);

    void start();

    void stop();

    int getOffset(int index);

    int length();

    int getPosition();

    Format getStyle(int index);

    int getIndex(int index);
}
