/*
 * Turns packed Long colors into Compose Color values and assigns them to a GraphicsLayerScope's
 * ambient or spot shadow color, so Java callers can skip value-class parameters.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope

/** GraphicsLayerScope's color setters (value-class parameters), for SwitchLambda case 22. */
object GraphicsLayerScopes {
    @JvmStatic
    fun setAmbientShadowColor(scope: GraphicsLayerScope, color: Long) {
        // toULong keeps the Long's bits unchanged, so a color whose top bit is set, and which is
        // therefore negative as a Long, is still read correctly.
        scope.ambientShadowColor = Color(color.toULong())
    }

    @JvmStatic
    fun setSpotShadowColor(scope: GraphicsLayerScope, color: Long) {
        scope.spotShadowColor = Color(color.toULong())
    }
}
