package unnamed

import androidx.compose.ui.unit.Dp

/** Compose Dp members for dp held as floats, and a rounded shape, under the name DpUtils the first commit's bodies call. */
object DpUtils {
    /** Dp equality. */
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp's text, e.g. "2.0.dp". */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()

    /** RoundedCornerShape(radius dp). */
    @JvmStatic
    fun roundedShape(radius: Float): androidx.compose.ui.graphics.Shape = er2.b(radius)
}
