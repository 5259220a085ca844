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

    /** rememberUpdatedState(value): a remembered state that always holds the latest value, as the view. */
    public static StateView rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return new StateView((androidx.compose.runtime.MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }

    /** mutableStateOf(value) with the structural policy, as the view. */
    public static StateView mutableStateOf(Object value) {
        return StateView.of(value);
    }

    /** kotlinx's MutableStateFlow(value). */
    public static kotlinx.coroutines.flow.MutableStateFlow mutableFlowOf(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
