package unnamed;

import androidx.compose.ui.focus.FocusProperties;

/** A More actions menu item between two others: Left and Right go to them (kinds 2 to 4). */
public final class FocusNeighborsLambda implements bp0 {
    public final lm0 left;
    public final lm0 right;
    public final int kind;

    public FocusNeighborsLambda(lm0 left, lm0 right, int kind) {
        this.left = left;
        this.right = right;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        FocusProperties focus = (FocusProperties) properties;
        focus.setLeft(left.real);
        focus.setRight(right.real);
        return kotlin.Unit.INSTANCE;
    }
}
