package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * The name ConstraintsUtils of the first commit's bodies (LayoutPolicy), and through its subclass
 * the name ConstraintsInfo (TextLayoutMeasurer): compose-ui's Constraints read from its packed long.
 */
open class ConstraintsUtils {
    companion object {
        @JvmStatic
        fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

        @JvmStatic
        fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

        @JvmStatic
        fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic
        fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

        @JvmStatic
        fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

        @JvmStatic
        fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight
    }
}
