package unnamed;

import kotlin.jvm.functions.Function1;

/** Shared function constants of the Java bodies. */
public final class KeyMapper {
    /** Returns its argument. */
    public static final Function1<Object, Object> identity = value -> value;

    /** Compose ui-text's failed emoji load state (its ImmutableBool false), as InitCallbackRunner sets it. */
    public static final Resolved failedState = new Resolved(false);

    private KeyMapper() {
    }
}
