package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/**
 * The name NodeCoordinates of the first commit's bodies (LayoutCallback): compose-ui's
 * LayoutCoordinates, holding the real one; points are packed Offsets (x high 32 bits, y low).
 */
class NodeCoordinates(@JvmField val real: LayoutCoordinates) {
    fun isAttached(): Boolean = real.isAttached

    fun localToRoot(packed: Long): Long = real.localToRoot(Offset(packed)).packedValue

    /** localToRoot under the name the selection bounds use. */
    fun toRootPosition(packed: Long): Long = localToRoot(packed)

    /** A root point in these coordinates (localPositionOf from the root). */
    fun fromRootPosition(packed: Long): Long = real.localPositionOf(real.findRootCoordinates(), Offset(packed)).packedValue

    companion object {
        /** findRootCoordinates. */
        @JvmStatic
        fun rootOf(coordinates: NodeCoordinates): NodeCoordinates = NodeCoordinates(coordinates.real.findRootCoordinates())
    }
}
