package unnamed

import androidx.compose.ui.graphics.Color

/** Compose Color equality for colors the Java bodies hold as packed longs. */
object TimeUtils {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** The same equality under the name OverscrollConfig's copy calls. */
    @JvmStatic
    fun sameValue(a: Long, b: Long): Boolean = same(a, b)
}
