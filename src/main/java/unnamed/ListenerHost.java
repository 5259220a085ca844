/*
 * A Compose modifier node that passes each focus event it receives to callback. callback must be
 * set before events arrive, and resetting the node does nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

public final class ListenerHost extends Modifier.Node implements FocusEventModifierNode {
    public Function1 callback;

    @Override
    public final void onFocusEvent(FocusState info) {
        this.callback.invoke(info);
    }

    @Override
    public final void onReset() {
    }
}
