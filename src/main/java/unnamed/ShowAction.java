package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The shape of a merged lambda (kind 1) DialogCallback returns from the dialog's DisposableEffect
 * once it has shown the dialog: its onDispose body (dismissing the dialog) is not in the first
 * commit, so disposing it throws.
 */
public final class ShowAction implements DisposableEffectResult {
    public final int kind;
    public final AppDialog dialog;

    public ShowAction(int kind, AppDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void dispose() {
        throw new UnsupportedOperationException("ShowAction kind " + kind + " is not in the first commit");
    }
}
