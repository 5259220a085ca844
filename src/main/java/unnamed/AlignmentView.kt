package unnamed

import androidx.compose.ui.Alignment

/** A real Compose alignment seen under the first commit's names for it (HorizontalAlign, VerticalAlign; Key and AlignKey through its nested views): every call goes to the one it holds. */
class AlignmentView private constructor(@JvmField val horizontal: Alignment.Horizontal?, @JvmField val vertical: Alignment.Vertical?) :
    HorizontalAlign, VerticalAlign {
    constructor(real: Alignment.Horizontal) : this(real, null)
    constructor(real: Alignment.Vertical) : this(null, real)

    override fun align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int =
        horizontal!!.align(size, space, layoutDirection)

    override fun align(size: Int, space: Int): Int = vertical!!.align(size, space)

    /** An Alignment.Horizontal as Key. */
    class Horizontal(@JvmField val real: Alignment.Horizontal) : Key, Alignment.Horizontal by real

    /** An Alignment.Vertical as AlignKey. */
    class Vertical(@JvmField val real: Alignment.Vertical) : AlignKey, Alignment.Vertical by real
}
