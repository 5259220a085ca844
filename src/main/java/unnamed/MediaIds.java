package unnamed;

/**
 * Ids of what is playing.
 */
public final class MediaIds {
    /** The source a track is played from: its source instance id. */
    public static String sourceKey(TrackInfo track) {
        return track.id.source;
    }

    /** A state holding the number (Compose's mutableStateOf), under the first commit's MutableState name. */
    public static MutableState intState(int value) {
        return new StateView(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** kotlinx's MutableStateFlow(value). */
    public static kotlinx.coroutines.flow.MutableStateFlow mutableFlowOf(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
