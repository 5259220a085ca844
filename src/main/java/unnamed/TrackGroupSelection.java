/*
 * Immutable pair of a media3 TrackGroup and a list of indices into it. The constructor checks that
 * every index falls within the group's length before keeping an ImmutableList copy. Equality and
 * hashing use both the group and the index list.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public final class TrackGroupSelection {
    public static final String KEY_TRACK_GROUP;
    public static final String KEY_INDICES;
    public final TrackGroup trackGroup;
    public final ImmutableList indices;

    static {
        // Reads the platform helper so its static state is initialised first.
        String platformInfo = Util.DEVICE_DEBUG_INFO;
        // Radix-36 strings of 0 and 1, giving the keys "0" and "1".
        KEY_TRACK_GROUP = Integer.toString(0, 36);
        KEY_INDICES = Integer.toString(1, 36);
    }

    public TrackGroupSelection(TrackGroup trackGroup, List list) {
        // An empty list is accepted. Otherwise the smallest index must be at least 0 and the
        // largest below trackGroup.length. For example, with length 3, [0, 2] passes and [3]
        // throws.
        if (!list.isEmpty() && (((Integer) Collections.min(list)).intValue() < 0
                || ((Integer) Collections.max(list)).intValue() >= trackGroup.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        this.indices = ImmutableList.copyOf(list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class otherClass = obj.getClass();
                // Demands the exact class, so no subclass or other type ever compares equal.
                if (TrackGroupSelection.class == otherClass) {
                    TrackGroupSelection trackGroupSelection = (TrackGroupSelection) obj;
                    if (this.trackGroup.equals(trackGroupSelection.trackGroup) && this.indices.equals(trackGroupSelection.indices)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.trackGroup.hashCode();
        // Combines as indices hash × 31 + group hash; for example, hashes 2 and 5 give 2 × 31 + 5
        // = 67.
        return this.indices.hashCode() * 31 + iHashCode;
    }
}
