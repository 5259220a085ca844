@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventData
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.PositionCalculator

/**
 * One pointer of Compose's PointerInputEvent (PointerInputEventData, internal to compose-ui), read
 * for PlaybackHistory's pointer-change body. Ids and positions are the packed values Java sees.
 */
class PointerData(data: Any?) {
    private val real = data as PointerInputEventData

    @JvmField val id: Long = real.id.value
    @JvmField val uptime: Long = real.uptime
    @JvmField val position: Long = real.position.packedValue
    @JvmField val positionOnScreen: Long = real.positionOnScreen.packedValue
    @JvmField val down: Boolean = real.down
    @JvmField val pressure: Float = real.pressure
    // Boxed: PointerType keeps its int private.
    @JvmField val pointerType: Any = real.type
    @JvmField val hovered: Boolean = real.activeHover
    @JvmField val history: List<HistoricalChange> = real.historical
    @JvmField val scrollDelta: Long = real.scrollDelta.packedValue
    @JvmField val rawPosition: Long = real.originalEventPosition.packedValue

    // This compose-ui has no motion classification on its pointer data.
    @JvmField val classification: Int = 0

    companion object {
        /** Compose's PositionCalculator.screenToLocal on a packed offset. */
        @JvmStatic
        fun screenToLocal(calculator: Any, positionOnScreen: Long): Long =
            (calculator as PositionCalculator).screenToLocal(Offset(positionOnScreen)).packedValue

        /**
         * Compose's PointerInputChange, not consumed. This compose-ui takes no hover flag or
         * classification on a change, so those two are not passed on.
         */
        @JvmStatic
        fun change(id: Long, uptime: Long, position: Long, down: Boolean, pressure: Float, previousUptime: Long, previousPosition: Long, previousDown: Boolean, type: Any, hovered: Boolean, history: List<HistoricalChange>, scrollDelta: Long, rawPosition: Long, classification: Int): PointerInputChange =
            PointerInputChange(PointerId(id), uptime, Offset(position), down, pressure, previousUptime, Offset(previousPosition), previousDown, false, type as PointerType, history, Offset(scrollDelta), Offset(rawPosition))
    }
}
