package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * The shape of foundation's TextFieldScrollerPosition as PlacementAction's kind 1 reads it: the
 * offset (a float state there, a Float here) and update(orientation, cursor rect, container size,
 * text field size); the real update keeps the cursor in view over the real position's private
 * state, so this one throws.
 */
public final class ScrollerPosition {
    public Float offset;

    public void update(Orientation orientation, CursorRect cursorRect, int containerSize, int textFieldSize) {
        throw new UnsupportedOperationException("TextFieldScrollerPosition.update");
    }
}
