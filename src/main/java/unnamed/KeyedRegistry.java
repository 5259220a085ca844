package unnamed;

import androidx.collection.MutableScatterMap;

import java.util.Map;

/**
 * The shape of compose-runtime-saveable's private SaveableStateHolderImpl fields, for
 * ActionHandler case 16 (a key's registry joining the holder): keys holds the live registry of
 * each key, pending the states saved for keys not shown now.
 */
public final class KeyedRegistry {
    public final MutableScatterMap keys = new MutableScatterMap();
    public final Map pending;

    public KeyedRegistry(Map pending) {
        this.pending = pending;
    }
}
