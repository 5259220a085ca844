package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The name BorderModifiers of the first commit's bodies: border(width dp, color, shape); Java hands the color packed. */
object BorderModifiers {
    @JvmStatic
    @JvmName("border")
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): ModifierView =
        ModifierView.of(ModifierView.real(modifier).border(width.dp, color, shape))
}
