package unnamed;

import androidx.compose.ui.focus.FocusProperties;

/** The More actions menu's end items: Right from the first (kind 1), Left from the last (kind 2) goes to the neighbour. */
public final class FocusNeighborLambda implements bp0 {
    public final lm0 neighbour;
    public final int kind;

    public FocusNeighborLambda(lm0 neighbour, int kind) {
        this.neighbour = neighbour;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        FocusProperties focus = (FocusProperties) properties;
        if (kind == 1) {
            focus.setRight(neighbour.real);
        } else {
            focus.setLeft(neighbour.real);
        }
        return kotlin.Unit.INSTANCE;
    }
}
