package unnamed;

import kotlin.Unit;

/**
 * An action that captures nothing (a merged lambda class of the release build; only the cases the
 * Storage & Cache panel builds are in the first commit): cases 8 to 11, OK on the panel's size rows,
 * which only show a size, do nothing.
 */
public final class StaticAction implements Action {
    public final int kind;

    public StaticAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
