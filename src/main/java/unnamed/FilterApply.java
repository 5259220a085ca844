package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The Library filter sheet's apply (StateAction tag 9 hands it the sheet's choices, sort first):
 * the collection's sort and filter take them, the filter counts as applied and the sheet closes.
 */
public final class FilterApply implements SuspendFunction2 {
    public final CloseHandler filters;
    public final MutableState applied;
    public final MutableState open;

    public FilterApply(CloseHandler filters, MutableState applied, MutableState open) {
        this.filters = filters;
        this.applied = applied;
        this.open = open;
    }

    @Override
    public Object invoke(Object sort, Object filter) {
        this.filters.sort.setValue(sort);
        this.filters.filter.setValue(filter);
        this.applied.setValue(Boolean.TRUE);
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
