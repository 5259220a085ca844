@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** foundation-layout's private placeInBox (Box's child placement), over its public pieces. */
object BoxPlacement {
    @JvmStatic
    fun placeItem(
        scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable,
        layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment,
    ) {
        // A child's own BoxScope.align wins over the box's alignment.
        val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
        val position = childAlignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
        with(scope) { placeable.place(position) }
    }
}
