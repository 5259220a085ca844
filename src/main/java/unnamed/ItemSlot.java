package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The row of ActionHandler's lists (cases 9 and 13), one tag per element. kind 0: a choice list,
 * the tag of the element in target (a MutableState) is selected and a click chooses it; kind 1: a
 * click hands the element to target (a callback).
 */
public final class ItemSlot implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final LazyListState listState;
    public final Object target;
    public final int kind;

    public ItemSlot(List items, LazyListState listState, Object target, int kind) {
        this.items = items;
        this.listState = listState;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Object item = this.items.get(((Number) index).intValue());
        boolean selected = this.kind == 0 && Intrinsics.areEqual(((MutableState) this.target).getValue(), item);
        Function0 onClick = () -> {
            if (this.kind == 0) {
                ((MutableState) this.target).setValue(item);
            } else {
                ((Function1) this.target).invoke(item);
            }
            return Unit.INSTANCE;
        };
        // Only label, selected and onClick are given; the other parameters keep their defaults.
        MusicPlayerUiKt.drawTag(String.valueOf(item), null, selected, false, false, false, null, null, null,
                null, null, onClick, (Composer) composer, 0, 0, 2042);
        return Unit.INSTANCE;
    }
}
