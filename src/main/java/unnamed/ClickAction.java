package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that hands its item to a callback (kind 3: the playlist tag picked in SongRowContent). */
public final class ClickAction implements Function0<Unit> {
    public final int kind;
    public final Function1 callback;
    public final Object item;

    public ClickAction(int kind, Function1 callback, Object item) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
