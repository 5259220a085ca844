/*
 * Action that clears the isRunning flag on its AnimationStateHolder and returns Unit; both
 * branches of the mode switch do the same, so the mode given does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetAction implements Action {
    public final int mode;

    public final AnimationStateHolder target;

    public FlagResetAction(int i, AnimationStateHolder animationStateHolder) {
        this.mode = i;
        this.target = animationStateHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        AnimationStateHolder animationStateHolder = this.target;
        switch (i) {
            case 0:
                animationStateHolder.isRunning = false;
                return unit;
            default:
                animationStateHolder.isRunning = false;
                return unit;
        }
    }
}
