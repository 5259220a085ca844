package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import java.util.Arrays;

public final class TrackSelectionInfo {
    
    public static final String FIELD_TRACK_GROUP;
    public static final String FIELD_TRACK_INDICES;
    public static final String FIELD_ADAPTIVE;
    public static final String FIELD_SUPPORTED;
    
    static {
        String tag = Util.DEVICE_DEBUG_INFO;
        // Keys are the base-36 strings "0", "1", "3" and "4". The value 2 is not assigned here.
        FIELD_TRACK_GROUP = Integer.toString(0, 36);
        FIELD_TRACK_INDICES = Integer.toString(1, 36);
        FIELD_ADAPTIVE = Integer.toString(3, 36);
        FIELD_SUPPORTED = Integer.toString(4, 36);
    }
    /**
     * The {@link TrackGroup}.
     */
    public final TrackGroup trackGroup;
    /**
     * The (fixed) length of the selection, equal to {@code trackGroup.length}.
     */
    public final int length;
    /**
     * Per track format support.
     */
    public final int[] trackSupport;
    /**
     * Indicating whether adaptive selections are possible. If true, selections may contain multiple
     * tracks for adaptation. If false, selections may only contain a single track.
     */
    public final boolean adaptiveSupported;
    public final boolean[] trackSelected;
    
    /**
     * @param trackGroup        The {@link TrackGroup}. Must not be null.
     * @param adaptiveSupported Whether adaptive selections containing more than one track are
     *                          possible.
     * @param trackSupport      The format support of each track in the group.
     * @param tracksSelected    Whether each track is selected.
     */
    public TrackSelectionInfo(
            TrackGroup trackGroup,
            boolean adaptiveSupported,
            int[] trackSupport,
            boolean[] tracksSelected) {
        // trackGroup is dereferenced before anything else, so a null group throws here.
        this.length = trackGroup.length;
        // trackSupport and tracksSelected must each have one entry per track in the group.
        Assertions.checkArgument(length == trackSupport.length && length == tracksSelected.length);
        this.trackGroup = trackGroup;
        // Treat selections with a single track as non-adaptive.
        this.adaptiveSupported = adaptiveSupported && length > 1;
        // The arrays are cloned so later changes by the caller do not alter this object or its
        // hash.
        this.trackSupport = trackSupport.clone();
        this.trackSelected = tracksSelected.clone();
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        TrackSelectionInfo that = (TrackSelectionInfo) o;
        // Compares the same fields that hashCode mixes, keeping equals and hashCode consistent.
        // length follows from trackGroup.
        return adaptiveSupported == that.adaptiveSupported
                && trackGroup.equals(that.trackGroup)
                && Arrays.equals(trackSupport, that.trackSupport)
                && Arrays.equals(trackSelected, that.trackSelected);
    }
    
    @Override
    public int hashCode() {
        int result = trackGroup.hashCode();
        result = 31 * result + (adaptiveSupported ? 1 : 0);
        result = 31 * result + Arrays.hashCode(trackSupport);
        result = 31 * result + Arrays.hashCode(trackSelected);
        return result;
    }
}
