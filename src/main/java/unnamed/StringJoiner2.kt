@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Constraints

/** Compose members the first commit's bodies call under the name StringJoiner2. */
object StringJoiner2 {
    /** Color's hashCode, for a color held as a packed long. */
    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()

    // MeasurePolicy's default intrinsics (compose-ui) for LayoutPolicy's shape: measure each child
    // as its intrinsic size under the other axis' bound, and read the result's size.
    @JvmStatic
    fun minIntrinsicWidth(policy: LayoutMeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        policy.measure(DensityWrapper(scope, scope.layoutDirection), measurables.map { IntrinsicItem(it as MeasurableItem, false, true) },
            Constraints(maxHeight = height).value).currentPage

    @JvmStatic
    fun maxIntrinsicWidth(policy: LayoutMeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        policy.measure(DensityWrapper(scope, scope.layoutDirection), measurables.map { IntrinsicItem(it as MeasurableItem, true, true) },
            Constraints(maxHeight = height).value).currentPage

    @JvmStatic
    fun minIntrinsicHeight(policy: LayoutMeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        policy.measure(DensityWrapper(scope, scope.layoutDirection), measurables.map { IntrinsicItem(it as MeasurableItem, false, false) },
            Constraints(maxWidth = width).value).pageCount

    @JvmStatic
    fun maxIntrinsicHeight(policy: LayoutMeasurePolicy, scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        policy.measure(DensityWrapper(scope, scope.layoutDirection), measurables.map { IntrinsicItem(it as MeasurableItem, true, false) },
            Constraints(maxWidth = width).value).pageCount

    /**
     * compose-ui's DefaultIntrinsicMeasurable for the shape: measuring gives the child's min or
     * max intrinsic width (or height) and the other axis' bound (Int.MIN_VALUE when unbounded).
     */
    class IntrinsicItem(val measurable: MeasurableItem, val max: Boolean, val width: Boolean) : MeasurableItem {
        override fun measure(constraints: Long): Dimensions {
            val c = Constraints(constraints)
            val size = Dimensions()
            if (width) {
                size.width = if (max) measurable.maxIntrinsicWidth(c.maxHeight) else measurable.minIntrinsicWidth(c.maxHeight)
                size.height = if (c.hasBoundedHeight) c.maxHeight else Int.MIN_VALUE
            } else {
                size.height = if (max) measurable.maxIntrinsicHeight(c.maxWidth) else measurable.minIntrinsicHeight(c.maxWidth)
                size.width = if (c.hasBoundedWidth) c.maxWidth else Int.MIN_VALUE
            }
            return size
        }

        override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

        override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

        override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

        override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)
    }
}
