@file:JvmName("CornerShapes")

package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(radius dp). */
fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
