package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * The name AnchorBounds of the first commit's bodies: Compose's LayoutCoordinates, with the two
 * conversions they call on packed Offsets (the real ones have mangled JVM names).
 */
interface AnchorBounds : LayoutCoordinates {
    /** LayoutCoordinates.localToRoot. */
    fun localToRoot(position: Long): Long = localToRoot(Offset(position)).packedValue

    /** A root position in these coordinates (localPositionOf the root). */
    fun rootToLocal(position: Long): Long {
        var root: LayoutCoordinates = this
        while (root.parentLayoutCoordinates != null) root = root.parentLayoutCoordinates!!
        return localPositionOf(root, Offset(position)).packedValue
    }
}
