package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import java.util.Map;

import kotlin.jvm.internal.Ref;

/**
 * What a DisposableEffect leaves to run on disposal. kind 0 (ActionHandler case 10): the lifecycle
 * observer leaves the owner and a started effect is stopped. kind 1 (case 16): the key's registry
 * leaves the holder, its state saved for when the key comes back. kind 2: a held card's press ends.
 */
public final class Tuple implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Tuple(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // kind 2 (DualSwitchFunction): the held card leaves the screen and lets go of its press.
        if (this.kind == 2) {
            PressState.release(this.first, (androidx.compose.runtime.MutableState) this.second, (androidx.compose.runtime.MutableState) this.third);
            return;
        }
        if (this.kind == 0) {
            ((LifecycleOwner) this.first).getLifecycle().removeObserver((LifecycleEffectObserver) this.second);
            Object result = ((Ref.ObjectRef) this.third).element;
            if (result != null) {
                ((LifecycleStopOrDisposeEffectResult) result).runStopOrDisposeEffect();
            }
            return;
        }
        KeyedRegistry registry = (KeyedRegistry) this.first;
        SaveableStateRegistry entry = (SaveableStateRegistry) this.third;
        // Only the registry still held for the key saves: an empty save drops the key's state.
        if (registry.keys.remove(this.second) == entry) {
            Map saved = entry.performSave();
            if (saved.isEmpty()) {
                registry.pending.remove(this.second);
            } else {
                registry.pending.put(this.second, saved);
            }
        }
    }
}
