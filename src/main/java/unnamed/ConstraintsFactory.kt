@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/** The name ConstraintsFactory of the first commit's bodies: Compose's Constraints (a value class) made as a packed Long. */
object ConstraintsFactory {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask: a set bit leaves that bound at its default. */
    @JvmStatic
    fun createDefault(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = Constraints(
        if (mask and 1 != 0) 0 else minWidth,
        if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        if (mask and 4 != 0) 0 else minHeight,
        if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    ).value

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
