package unnamed

import androidx.compose.ui.graphics.Color

/** Compose members the first commit's bodies call under the name StringJoiner2. */
object StringJoiner2 {
    /** Color's hashCode, for a color held as a packed long. */
    @JvmStatic
    fun hash(color: Long): Int = Color(color.toULong()).hashCode()
}
