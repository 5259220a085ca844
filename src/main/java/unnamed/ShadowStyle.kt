package unnamed

import androidx.compose.ui.graphics.Shadow

/**
 * The name ShadowStyle of the first commit's Compose bodies: ui-graphics' Shadow, held, with its
 * color (packed), offset (x float bits in the high 32, y in the low 32) and blur radius as fields
 * ComposeTextPaint reads (the real getters have mangled names). NONE is Shadow.None.
 */
class ShadowStyle(@JvmField val real: Shadow) {
    @JvmField val color: Long = real.color.value.toLong()
    @JvmField val offset: Long =
        (real.offset.x.toRawBits().toLong() shl 32) or (real.offset.y.toRawBits().toLong() and 0xffffffffL)
    @JvmField val blurRadius: Float = real.blurRadius

    override fun equals(other: Any?): Boolean = other is ShadowStyle && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField val NONE = ShadowStyle(Shadow.None)
    }
}
