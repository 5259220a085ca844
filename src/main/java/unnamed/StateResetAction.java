/*
 * Action that writes a fixed pair of values to two MutableStates, chosen by mode, and returns
 * Unit. Modes 1 and 4 set isOpen true and isVisible ResetMode.DEFAULT; modes 0 and 5 set isOpen
 * false and isVisible ResetMode.DEFAULT; modes 2, 3, 6 to 9 and any other value set isOpen false
 * and isVisible true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class StateResetAction implements Action {
    public final int mode;
    public final MutableState isOpen;
    /**
     * Receives either Boolean.TRUE or ResetMode.DEFAULT depending on mode, so readers must accept
     * both types.
     */
    public final MutableState isVisible;

    /**
     * The first state becomes isOpen and the second isVisible, so argument order decides which
     * state gets which value.
     */
    public StateResetAction(MutableState visible, MutableState poseidonState, int mode) {
        this.mode = mode;
        this.isOpen = visible;
        this.isVisible = poseidonState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // In every branch isOpen is written before isVisible.
                this.isOpen.setValue(Boolean.FALSE);
                this.isVisible.setValue(ResetMode.DEFAULT);
                return Unit.INSTANCE;
            case 1:
                this.isOpen.setValue(Boolean.TRUE);
                this.isVisible.setValue(ResetMode.DEFAULT);
                return Unit.INSTANCE;
            case 2:
                this.isOpen.setValue(Boolean.FALSE);
                this.isVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.isOpen.setValue(Boolean.FALSE);
                this.isVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.isOpen.setValue(Boolean.TRUE);
                this.isVisible.setValue(ResetMode.DEFAULT);
                return Unit.INSTANCE;
            case 5:
                this.isOpen.setValue(Boolean.FALSE);
                this.isVisible.setValue(ResetMode.DEFAULT);
                return Unit.INSTANCE;
            case 6:
                this.isOpen.setValue(Boolean.FALSE);
                this.isVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.isOpen.setValue(Boolean.FALSE);
                this.isVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.isOpen.setValue(Boolean.FALSE);
                this.isVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.isOpen.setValue(Boolean.FALSE);
                this.isVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.isOpen.setValue(Boolean.FALSE);
                this.isVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
