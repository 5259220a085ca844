package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect hands back, chosen by tag. Tag 0: ui's Popup effect that moves the popup
 * to a new position provider, which has nothing to undo (onDispose {}).
 */
public final class TaggedDisposable implements DisposableEffectResult {
    public final int tag;

    public TaggedDisposable(int tag) {
        this.tag = tag;
    }

    @Override
    public void dispose() {
        // Tag 0 disposes nothing.
    }
}
