/*
 * Compose helpers: LocalCardStyle exposes foundation's overscroll factory composition local,
 * applyDefaultModifier appends a DefaultModifierElement, and rememberStyle remembers an overscroll
 * effect.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

public abstract class ThemeHelpers {


    public static final ProvidableCompositionLocal LocalCardStyle = OverscrollKt.getLocalOverscrollFactory();

    public static final Modifier applyDefaultModifier(Modifier dimensionSpec) {
        // then keeps the incoming chain first, so the new element comes after it.
        return dimensionSpec.then(new DefaultModifierElement());
    }

    public static final OverscrollEffect rememberStyle(Composer composer) {
        // foundation's rememberOverscrollEffect (the factory's effect class is private to foundation).
        return OverscrollKt.rememberOverscrollEffect(composer, 0);
    }
}
