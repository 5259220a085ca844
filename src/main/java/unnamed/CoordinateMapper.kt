package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/** Compose LayoutCoordinates, mapping packed points (x high 32 bits, y low) to the window. */
class CoordinateMapper(@JvmField val coordinates: LayoutCoordinates) {
    fun mapPoint(packed: Long): Long = coordinates.localToWindow(Offset(packed)).packedValue
}
