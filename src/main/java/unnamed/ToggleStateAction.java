/*
 * Zero-argument action whose behavior depends on variant. Variant 0 moves state to
 * AddMenuOption.ACTIONS and calls onDismiss only when state already holds that value, so a first
 * call switches the state and a second call dismisses. Other variants set state to FALSE before
 * calling onDismiss.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ToggleStateAction implements Action {
    public final int variant;
    public final Action onDismiss;
    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                if (this.state.getValue() == AddMenuOption.ACTIONS) {
                    this.onDismiss.invoke();
                } else {
                    this.state.setValue(AddMenuOption.ACTIONS);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public ToggleStateAction(Action onDismiss, MutableState state, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.state = state;
    }
}
