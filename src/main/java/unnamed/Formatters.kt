package unnamed

import androidx.compose.ui.graphics.Color

/** Compose Color members for colors the Java bodies hold as packed longs. */
object Formatters {
    /** Color's text, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
    @JvmStatic
    fun format(color: Long): String = Color(color.toULong()).toString()

    /** Color.Black, the text color when none is given (ActionHandler case 3). */
    @JvmField
    val EMPTY: Long = Color.Black.value.toLong()

    /** A packed color's alpha. */
    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    /** A packed color with another alpha. */
    @JvmStatic
    fun scaled(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The same text under the name OverscrollConfig's copy calls. */
    @JvmStatic
    fun toColorString(color: Long): String = format(color)

    /**
     * A static int that copied Color bodies read and drop before comparing or hashing colors (the
     * class-initialisation read of Color's stability marker); it carries no value of its own.
     */
    @JvmField
    val defaultValue: Int = 0
}
