package unnamed;

import android.util.SparseArray;

public final class SparseSeekMap implements SeekTable {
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
    public final long getDuration() {
        return this.durationUs;
    }

    @Override
    public final boolean canSeek() {
        return true;
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    /**
     * Returns the same point as both start and end, so a seek always lands exactly on a table
     * entry.
     */
    @Override
    public final SeekResult findSeekPoints(long timeUs) {
        long[] times = (long[]) this.timesUs.get(this.trackIndex);
        long[] positions = (long[]) this.values.get(this.trackIndex);
        // When trackIndex has no arrays, the arrays of the first stored track are used.
        if (times == null || positions == null) {
            times = (long[]) this.timesUs.get(this.trackIndex);
            positions = (long[]) this.values.get(this.trackIndex);
            if (times == null || positions == null) {
                times = (long[]) this.timesUs.valueAt(0);
                positions = (long[]) this.values.valueAt(0);
            }
        }
        // For an empty table, or a time before the first entry, the result is time 0 paired with
        // endPositionUs.
        if (times.length != 0 && timeUs >= times[0]) {
            int index = AudioUtils.binarySearchFloor(times, timeUs, true);
            SeekPosition position = new SeekPosition(times[index], positions[index]);
            return new SeekResult(position, position);
        }
        SeekPosition start = new SeekPosition(0L, this.endPositionUs);
        return new SeekResult(start, start);
    }
}
