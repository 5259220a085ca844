package unnamed;

import java.util.Collections;

import kotlin.Unit;

/** Batch Select of the search songs: the selection mode goes on with nothing selected. */
public final class SelectionToggleLambda implements Action {
    public final MutableState selectionMode;
    public final MutableState selection;
    public final int kind;

    public SelectionToggleLambda(MutableState selectionMode, MutableState selection, int kind) {
        this.selectionMode = selectionMode;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.selectionMode.setValue(Boolean.TRUE);
        this.selection.setValue(Collections.emptySet());
        return Unit.INSTANCE;
    }
}
