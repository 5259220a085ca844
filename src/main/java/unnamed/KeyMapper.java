package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function1;

/** Shared function constants of the Java bodies. */
public final class KeyMapper {
    /** Returns its argument. */
    public static final Function1<Object, Object> identity = value -> value;

    /** Arrangement.Top and SpaceBetween, under PlaylistDialogContent's names. */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    /** Compose ui-text's failed emoji load state (its ImmutableBool false), as InitCallbackRunner sets it. */
    public static final Resolved failedState = new Resolved(false);

    private KeyMapper() {
    }
}
