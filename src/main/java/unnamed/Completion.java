package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose of CallbackTask's effects (case 0 unregisters the launcher, case 2 takes the view
 * out); their bodies are not in the first commit.
 */
public final class Completion implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public Completion(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        throw new UnsupportedOperationException("the effect's onDispose is not in the first commit");
    }
}
