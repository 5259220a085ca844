package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** Compose's mutableStateOf as the first commit's track rows name it. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableStateView mutableStateOf(Object value) {
        return new MutableStateView(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
