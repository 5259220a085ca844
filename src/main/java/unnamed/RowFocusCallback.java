package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;

/**
 * A track row's focus change: the row shows it is focused, lets go of a pressed OK when the focus
 * leaves, and scrolls its list to itself when it gains the focus.
 */
public final class RowFocusCallback implements Function1Lambda {
    public final Function1Lambda onItemSelected;
    public final String key;
    public final TaskScope scope;
    public final int itemIndex;
    public final ListState listState;
    public final WritableState keyPressed;
    public final WritableState focused;

    public RowFocusCallback(Function1Lambda onItemSelected, String key, TaskScope scope, int itemIndex, ListState listState,
            WritableState keyPressed, WritableState focused) {
        this.onItemSelected = onItemSelected;
        this.key = key;
        this.scope = scope;
        this.itemIndex = itemIndex;
        this.listState = listState;
        this.keyPressed = keyPressed;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object state) {
        boolean isFocused = ((FocusState) state).isFocused();
        focused.setValue(isFocused);
        if (!isFocused) {
            keyPressed.setValue(Boolean.FALSE);
        } else if (listState != null && scope != null) {
            MusicPlayerUiKt.scrollOnFocus(scope, listState.real, itemIndex).invoke((FocusState) state);
        }
        return Unit.INSTANCE;
    }
}
