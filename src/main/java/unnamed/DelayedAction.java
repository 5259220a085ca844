package unnamed;

import com.google.common.base.Supplier;

/**
 * The name DelayedAction of the first commit's bodies (SelectionActionModeHelper): a merged lambda
 * over the helper, kind 0 its lazy value's initializer, kinds 1 and 2 its show and hide actions.
 * Their bodies are not in the first commit; running one throws.
 */
public final class DelayedAction implements Supplier, Runnable {
    public final SelectionActionModeHelper helper;
    public final int kind;

    public DelayedAction(SelectionActionModeHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new UnsupportedOperationException("SelectionActionModeHelper's lambda " + this.kind + " is not in the first commit");
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("SelectionActionModeHelper's lambda " + this.kind + " is not in the first commit");
    }
}
