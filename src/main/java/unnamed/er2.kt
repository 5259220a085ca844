package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The name er2 of the first commit's bodies: RoundedCornerShape(radius dp). */
object er2 {
    @JvmStatic
    fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
