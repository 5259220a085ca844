package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * A boxed Compose Offset: the Java bodies pass offsets through generic slots as this box of the
 * packed value (x float bits high, y float bits low). ProxyFunction cases 16/22 read it as a pointer
 * position, SwitchLambda case 14 as a fling velocity.
 */
class PlayerPosition(@JvmField val packed: Long) {
    /** The packed offset under ActionConsumer2's name for it (a drag's start point). */
    @JvmField val positionMs: Long = packed

    override fun equals(other: Any?): Boolean = other is PlayerPosition && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = format(packed)

    companion object {
        /** Offset's text, "Offset(x, y)" (or "Offset.Unspecified"). */
        @JvmStatic
        fun format(packed: Long): String = Offset(packed).toString()
    }
}
