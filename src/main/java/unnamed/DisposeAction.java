package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What InvokeTask's DisposableEffect bodies hand back; dispose undoes what the body did. Kind 0
 * (case 4): the binding's callback leaves the host's list, or its entries leave the provider's
 * list and the set. Kind 1 (case 13): the interaction leaves the tracker, which stays active while
 * others remain. Kind 2 (case 16): the key leaves the registry.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposeAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** LayoutCallback kind 0's result for a text field's selection manager (kind 5). */
    public DisposeAction(int kind, Object first) {
        this(kind, first, null);
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 5:
                // LayoutCallback's dispose of a SelectionController: its body is not in the first commit
                throw new UnsupportedOperationException("the selection manager's dispose is not in the first commit");
            case 0: {
                CallbackHost host = (CallbackHost) this.first;
                CallbackBinding binding = (CallbackBinding) this.second;
                if (host.callbacks != null) {
                    host.callbacks.items.remove(binding.callback);
                } else {
                    CallbackList list = host.provider.callbacks();
                    list.items.removeAll(binding.callbackSet.entries);
                    binding.callbackSet.entries.clear();
                }
                break;
            }
            case 1: {
                InteractionTracker tracker = (InteractionTracker) this.first;
                tracker.interactions.remove(this.second);
                tracker.active.setValue(!tracker.interactions.isEmpty());
                break;
            }
            default:
                ((SaveableRegistry) this.first).keys.remove(this.second);
                break;
        }
    }
}
