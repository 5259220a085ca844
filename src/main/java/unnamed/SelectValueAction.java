/*
 * A click handler that writes its fixed value into the shared selected state, so the option
 * clicked last becomes the selected one.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tag's click: makes value the selected one (SongRowContent's option rows, kind 0). */
public final class SelectValueAction implements Function0<Unit> {
    public final Object value;
    public final MutableState selected;
    public final int kind;

    public SelectValueAction(Object value, MutableState selected, int kind) {
        this.value = value;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.selected.setValue(this.value);
        return Unit.INSTANCE;
    }
}
