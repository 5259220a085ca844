/*
 * Bridges Compose's focusProperties and clip to ModifierView: each unwraps the incoming modifier,
 * chains the Compose call on the real one and wraps the result again.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.ui.graphics.Shape;

/** Compose's focus properties and clip as the first commit's track rows name them. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /**
     * block is handed to focusProperties as its configuration lambda.
     */
    @SuppressWarnings("unchecked")
    public static ModifierView focusProperties(Modifier modifier, Function1Lambda block) {
        return ModifierView.of(FocusPropertiesKt.focusProperties(ModifierView.real(modifier), block));
    }

    /**
     * clip limits the content's drawing to shape.
     */
    public static ModifierView clip(Modifier modifier, Shape shape) {
        return ModifierView.of(ClipKt.clip(ModifierView.real(modifier), shape));
    }
}
