package unnamed

import androidx.compose.ui.unit.Dp

/** Bridge: Compose's Dp.toString ("12.0.dp", "Dp.Unspecified"); Java can't call its mangled toString-impl. */
object FloatFormatter {
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
