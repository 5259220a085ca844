package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click that hands its item to a callback (kind 3: the playlist tag picked in SongRowContent);
 * kinds 26 and 27 move the focus to a button of the "Playback unavailable" card.
 */
public final class ClickAction implements Action {
    public final int kind;
    public final Function1 callback;
    public final Object item;

    public ClickAction(int kind, Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    public ClickAction(CollectionCallback target, int kind) {
        this(kind, null, target);
    }

    @Override
    public Unit invoke() {
        if (this.item instanceof CollectionCallback) {
            ((CollectionCallback) this.item).requestFocus();
            return Unit.INSTANCE;
        }
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
