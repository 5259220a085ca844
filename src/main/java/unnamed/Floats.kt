package unnamed

import androidx.compose.ui.unit.Dp

/** Compose Dp members for dp values the Java bodies hold as floats. */
object Floats {
    /** Dp equality. */
    @JvmStatic
    fun same(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** Dp's text, e.g. "4.0.dp". */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
