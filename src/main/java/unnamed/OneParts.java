/*
 * Wraps the Modifier that Compose's Modifier.clip returns in a ModifierView, so callers get it as
 * a DimensionSpec.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** OneParts.clip of the first commit's bodies: Modifier.clip. */
public final class OneParts {
    private OneParts() {
    }

    public static DimensionSpec clip(Modifier modifier, Shape shape) {
        return ModifierView.of(ClipKt.clip(modifier, shape));
    }
}
