package unnamed;

import kotlin.jvm.functions.Function1;

/** Shared function constants of the Java bodies. */
public final class KeyMapper {
    /** Returns its argument. */
    public static final Function1<Object, Object> identity = value -> value;

    /** A box's default content alignment, TopStart. */
    public static final Marker marker = new AlignmentView(androidx.compose.ui.Alignment.Companion.getTopStart());

    private KeyMapper() {
    }
}
