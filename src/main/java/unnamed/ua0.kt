package unnamed

import androidx.compose.ui.unit.Dp

/** The name ua0 of the first commit's bodies: compose-ui-unit's Dp members for dp held as floats. */
object ua0 {
    /** Dp equality. */
    @JvmStatic
    fun c(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
}
