package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** The Quick Add card's filter buttons: index 8 shows all entries, 9 the installed ones, 10 the others. */
public final class ButtonCallback implements Action {
    public final int index;
    public final MutableState filter;

    public ButtonCallback(int index, MutableState filter) {
        this.index = index;
        this.filter = filter;
    }

    @Override
    public Object invoke() {
        this.filter.setValue(this.index == 8 ? FilterMode.ALL : this.index == 9 ? FilterMode.INSTALLED : FilterMode.NOT_INSTALLED);
        return Unit.INSTANCE;
    }
}
