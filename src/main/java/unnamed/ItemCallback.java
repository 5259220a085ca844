package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * An item's click (a merged lambda class of the release build; only the case the Diagnostics
 * panel builds is in the first commit): case 6 selects the log tag tab, setting the selection to
 * the item.
 */
public final class ItemCallback implements Action {
    public final int kind;
    public final Object item;
    public final Object target;

    public ItemCallback(int kind, Object item, Object target) {
        this.kind = kind;
        this.item = item;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((MutableState) this.target).setValue(this.item);
        return Unit.INSTANCE;
    }
}
