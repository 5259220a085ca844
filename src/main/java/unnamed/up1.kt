package unnamed

import androidx.compose.ui.graphics.Color

/** The name up1 of the first commit's bodies: Color(argb); Java receives the color packed. */
object up1 {
    @JvmStatic
    @JvmName("c")
    fun c(argb: Long): Color = Color(argb)

    @JvmStatic
    @JvmName("b")
    fun b(argb: Int): Color = Color(argb)
}
