package unnamed;

import java.util.Collections;

import kotlin.Unit;

/** Cancel of the search songs' batch bar: the selection mode ends, the selection empties and its menu closes. */
public final class SelectionCancelLambda implements Action {
    public final MutableState selectionMode;
    public final MutableState selection;
    public final MutableState actionsOpen;
    public final int kind;

    public SelectionCancelLambda(MutableState selectionMode, MutableState selection, MutableState actionsOpen, int kind) {
        this.selectionMode = selectionMode;
        this.selection = selection;
        this.actionsOpen = actionsOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.selectionMode.setValue(Boolean.FALSE);
        this.selection.setValue(Collections.emptySet());
        this.actionsOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
