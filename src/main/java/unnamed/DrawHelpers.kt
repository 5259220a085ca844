package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

/**
 * ui-graphics' brush drawing on a DrawScope, for Java callers (the library names are mangled).
 * The last argument is the compiled default mask: a set bit means that parameter takes the
 * library's default (bit 2 alpha, bit 3 style for drawOutline; bit 3 alpha, bit 4 style for
 * drawRect, whose top-left and size bits 1 and 2 always fill the whole scope here).
 */
object DrawHelpers {
    @JvmStatic
    fun drawOutline(scope: DrawScope, outline: Outline, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawOutline(
            outline, brush,
            alpha = if ((mask and 4) != 0) 1.0f else alpha,
            style = if ((mask and 8) != 0) Fill else style!!
        )
    }

    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawRect(
            brush,
            alpha = if ((mask and 8) != 0) 1.0f else alpha,
            style = if ((mask and 16) != 0) Fill else style!!
        )
    }

    /** Dp.toPx in the scope's density (InvokeTask's default case). */
    @JvmStatic
    fun toPx(dp: Float, scope: DrawScope): Float = with(scope) { Dp(dp).toPx() }
}
