package unnamed;

import androidx.compose.ui.input.pointer.PointerEventKt;

/** The name PointerUtils of the first commit's gesture pieces: ui's pointer-change helpers. */
public final class PointerUtils {
    private PointerUtils() {
    }

    /**
     * positionChangeInternal (private in ui): the change's position delta as a packed Offset;
     * ignoreConsumed true is positionChangeIgnoreConsumed, false is positionChange.
     */
    public static long toPosition(PointerChange change, boolean ignoreConsumed) {
        return ignoreConsumed
            ? PointerEventKt.positionChangeIgnoreConsumed(change.real)
            : PointerEventKt.positionChange(change.real);
    }
}
