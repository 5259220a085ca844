package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;

import kotlinx.coroutines.CoroutineScope;

/**
 * The shape of a lazy layout's semantics node (compose-foundation internal), for ProxyFunction
 * case 1's scrollBy action: the node's coroutine scope, its scrollable state and its orientation.
 */
public final class ScrollState {
    public final CoroutineScope coroutineScope;
    public final ScrollableState state;
    public final boolean isVertical;

    public ScrollState(CoroutineScope coroutineScope, ScrollableState state, boolean isVertical) {
        this.coroutineScope = coroutineScope;
        this.state = state;
        this.isVertical = isVertical;
    }

    public CoroutineScope scope() {
        return coroutineScope;
    }
}
