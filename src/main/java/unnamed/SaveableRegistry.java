package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The shape of Compose's private lazy saveable-state holder, for InvokeTask cases 16 and 17: the
 * parent store, the restored values, the entry, and the keys composed so far.
 */
public final class SaveableRegistry {
    public final StateStore store;
    public final Map restored;
    public final StateEntry entry;
    public final Set keys = new LinkedHashSet();

    public SaveableRegistry(StateStore store, Map restored, StateEntry entry) {
        this.store = store;
        this.restored = restored;
        this.entry = entry;
    }
}
