/*
 * A modifier node that keeps the latest layout coordinates in snapshot state and delegates pointer
 * input to a suspending handler listening for right-click presses.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.gestures.RightClickGesturesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StateHolderViewModel extends DelegatingNode implements CompositionLocalConsumerModifierNode, GlobalPositionAwareModifierNode {
    /**
     * neverEqualPolicy makes every setValue count as a change, even when the same coordinates
     * object is set again, so readers are notified on each positioning pass.
     */
    public final MutableState state;
    public Object model;

    public StateHolderViewModel(Object model) {
        this.model = model;
        // state starts as null, and onGloballyPositioned replaces it with each LayoutCoordinates delivered.
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        // A right-click down hands its position (a boxed Offset) to ResumeContinuation case 21,
        // the node's showContextMenu, which opens the menu there.
        PointerInputEventHandler collector = (scope, continuation) -> RightClickGesturesKt.onRightClickDown(scope,
                new ResumeContinuation(1, this, StateHolderViewModel.class, "showContextMenu", "showContextMenu-k-4lQ0M(J)V", 0, 21), continuation);
        CoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // Registering the handler through delegate attaches the pointer-input node to this node,
        // so it shares this node's lifecycle.
        delegate(SuspendingPointerInputFilterKt.SuspendingPointerInputModifierNode(collector));
    }

    @Override
    public final void onGloballyPositioned(LayoutCoordinates value) {
        // Each delivered coordinates object replaces the previous one; only the latest is kept in
        // state.
        this.state.setValue(value);
    }
}
