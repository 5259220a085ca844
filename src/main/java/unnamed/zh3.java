package unnamed;

import kotlin.Unit;

/** The name zh3 of the first commit's bodies: kotlin.Unit (a). */
public final class zh3 {
    public static final Object a = Unit.INSTANCE;

    private zh3() {
    }
}
