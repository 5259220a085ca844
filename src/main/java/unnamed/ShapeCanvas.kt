package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * ui-graphics' shape drawing on a DrawScope with a brush, for InvokeTask case 5 and its default
 * case (the library names are mangled for Java).
 */
object ShapeCanvas {
    @JvmStatic
    fun drawShape(scope: DrawScope, brush: Brush, outline: Outline) {
        scope.drawOutline(outline, brush)
    }

    /** The whole area with the corner radii (px). */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, brush: Brush, radiusX: Float, radiusY: Float) {
        scope.drawRoundRect(brush, cornerRadius = CornerRadius(radiusX, radiusY))
    }

    /** The area less the horizontal and vertical insets (px) on each side. */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, insetX: Float, insetY: Float) {
        scope.drawRect(brush, Offset(insetX, insetY), Size(scope.size.width - 2 * insetX, scope.size.height - 2 * insetY))
    }
}
