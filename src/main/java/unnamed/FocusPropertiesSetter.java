package unnamed;

import androidx.compose.ui.focus.FocusProperties;

import kotlin.Unit;

/** A track row's focus neighbours: kind 1, Up from the first row goes to the element above the list; kind 2, Right goes to "+ Queue". */
public final class FocusPropertiesSetter implements Function1Lambda {
    public final FocusHandle target;
    public final int kind;

    public FocusPropertiesSetter(FocusHandle target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        FocusProperties focus = (FocusProperties) properties;
        if (kind == 1) {
            focus.setUp(target.real);
        } else {
            focus.setRight(target.real);
        }
        return Unit.INSTANCE;
    }
}
