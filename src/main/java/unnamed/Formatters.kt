package unnamed

import androidx.compose.ui.graphics.Color

/** Compose Color members for colors the Java bodies hold as packed longs. */
object Formatters {
    /** Color's text, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()
}
