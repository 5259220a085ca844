/*
 * Seek map whose seek tables are stored per track in two SparseArrays, one of times in
 * microseconds and one of matching positions. It always reports seekable, and it answers a seek
 * with a single point taken from the table entry at or before the requested time.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

import android.util.SparseArray;

public final class SparseSeekMap implements SeekMap {
    public final int trackIndex;
    public final SparseArray values;
    public final SparseArray timesUs;
    public final long durationUs;
    public final long endPositionUs;

    public SparseSeekMap(SparseArray timesUs, SparseArray values, long durationUs, long endPositionUs, int trackIndex) {
        this.timesUs = timesUs;
        this.values = values;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.trackIndex = trackIndex;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    /**
     * Always false; no live stream is ever signalled.
     */
    public final boolean isLive() {
        return false;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] times = (long[]) this.timesUs.get(this.trackIndex);
        long[] positions = (long[]) this.values.get(this.trackIndex);
        // When this track has no tables, the lookup is tried again and then falls back to the
        // first stored entry of each array through valueAt(0).
        if (times == null || positions == null) {
            times = (long[]) this.timesUs.get(this.trackIndex);
            positions = (long[]) this.values.get(this.trackIndex);
            if (times == null || positions == null) {
                times = (long[]) this.timesUs.valueAt(0);
                positions = (long[]) this.values.valueAt(0);
            }
        }
        // Both arrays are indexed together, so positions must be at least as long as times for the
        // same track.
        if (times.length != 0 && timeUs >= times[0]) {
            // With inclusive and stayInBounds both true, binarySearchFloor returns the last index
            // whose time is at most timeUs. For example, times {0, 500, 900} and timeUs 700 give
            // index 1, so the point is (500, positions[1]).
            int index = Util.binarySearchFloor(times, timeUs, true, true);
            SeekPoint position = new SeekPoint(times[index], positions[index]);
            return new SeekPoints(position, position);
        }
        // Empty tables, or a time before the first entry, fall back to time 0 paired with
        // endPositionUs as the position.
        SeekPoint start = new SeekPoint(0L, this.endPositionUs);
        return new SeekPoints(start, start);
    }
}
