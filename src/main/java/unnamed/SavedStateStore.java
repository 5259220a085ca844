package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.Map;

/**
 * The shape of compose-runtime-saveable's private SaveableStateHolderImpl (its saved states and
 * live registries), for TypeAdapterDispatch case 5.
 */
public final class SavedStateStore {
    public final Map savedStates;
    public final MutableScatterMap registries;

    public SavedStateStore(Map savedStates, MutableScatterMap registries) {
        this.savedStates = savedStates;
        this.registries = registries;
    }
}
