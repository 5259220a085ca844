package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * "Clear Filter" on an empty filtered collection (SectionLambda case 1): the filter goes back to
 * the given default and the choice counts as applied, as the filter sheet's apply does.
 */
public final class ClearFilterAction implements Action {
    public final CloseHandler state;
    public final String defaultFilter;
    public final MutableState applied;
    public final int variant;

    public ClearFilterAction(CloseHandler state, String defaultFilter, MutableState applied, int variant) {
        this.state = state;
        this.defaultFilter = defaultFilter;
        this.applied = applied;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.state.filter.setValue(this.defaultFilter);
        this.applied.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
