/*
 * Holds an MP4 creation time, modification time and timescale as a value object. As a DataSource
 * it supplies no format and no bytes, and it ignores the sink it is given. Equality and hashing
 * use all three fields, so instances with equal values act as the same key.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.common.primitives.Longs;

public final class Mp4Timestamp implements DataSource {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    @Override
    public final Format getFormat() {
        return null;
    }

    @Override
    public final void setSink(MetadataBuilder builder) {
    }

    @Override
    public final byte[] getBytes() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        // Equal only when all three fields match exactly.
        if (this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with multiplier 31, starting from 17 * 31 = 527. For
        // example, all fields 0 give 527 * 31 * 31 = 506447.
        return ((((Longs.hashCode(this.creationTime) + 527) * 31) + Longs.hashCode(this.modificationTime)) * 31) + Longs.hashCode(this.timescale);
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
