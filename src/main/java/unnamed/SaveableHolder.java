package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * The shape of compose-runtime-saveable's private SaveableHolder (rememberSaveable's holder), for
 * ActionTask2 case 2: owner is the saver, filter the registry, query the key, payload the value,
 * results the inputs and loader the registry entry.
 */
public final class SaveableHolder implements SaverScope {
    public Saver owner;
    public SaveableStateRegistry filter;
    public String query;
    public Object payload;
    public Object[] results;
    public SaveableStateRegistry.Entry loader;

    public SaveableHolder(Saver owner, SaveableStateRegistry filter, String query, Object payload, Object[] results) {
        this.owner = owner;
        this.filter = filter;
        this.query = query;
        this.payload = payload;
        this.results = results;
    }

    /** register(): the value's saved form is provided to the registry under the key, when there is a registry. */
    public final void refresh() {
        if (this.filter != null) {
            this.loader = this.filter.registerProvider(this.query, () -> this.owner.save(this, this.payload));
        }
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.filter == null || this.filter.canBeSaved(value);
    }
}
