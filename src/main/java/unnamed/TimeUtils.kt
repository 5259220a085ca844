package unnamed

import androidx.compose.ui.graphics.Color

/** Compose Color equality for colors the Java bodies hold as packed longs. */
object TimeUtils {
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
}
