package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose shapes with Dp sizes (value classes Java cannot pass), for the Java bodies. */
object Shapes {
    /** RoundedCornerShape with every corner of the radius in dp. */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
