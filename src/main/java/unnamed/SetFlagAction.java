/*
 * Zero-argument action around a FocusManager. Invoking it calls FilterStateHolder.moveFocusDown on
 * that manager and returns Unit.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;

public final class SetFlagAction implements Action {
    public final int variant;
    public final FocusManager stateHolder;

    public SetFlagAction(FocusManager stateHolder, int variant) {
        // Any int is accepted; values outside 0 to 2 fall to the default branch.
        this.variant = variant;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Every variant moves focus down (FocusDirection 6) on the screen's FocusManager.
        switch(this.variant) {
            case 0: {
                FilterStateHolder.moveFocusDown(this.stateHolder);
                return Unit.INSTANCE;
            }
            case 1: {
                FilterStateHolder.moveFocusDown(this.stateHolder);
                return Unit.INSTANCE;
            }
            case 2: {
                FilterStateHolder.moveFocusDown(this.stateHolder);
                return Unit.INSTANCE;
            }
            default: {
                FilterStateHolder.moveFocusDown(this.stateHolder);
                return Unit.INSTANCE;
            }
        }
    }
}
