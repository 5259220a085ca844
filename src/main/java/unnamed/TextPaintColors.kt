@file:JvmName("TextPaintColors")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/*
 * Compose Color functions for colors the Java bodies hold as packed longs (the real ones have
 * mangled names): ColorParser.toArgb and ColorUtils.withAlpha hand on here.
 */

/** Color.toArgb. */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** ui-text's internal Color.modulate(alpha): the alpha multiplied in, unless alpha is NaN or >= 1. */
fun modulate(color: Long, alpha: Float): Long {
    val c = Color(color.toULong())
    if (alpha.isNaN() || alpha >= 1f) return color
    return c.copy(alpha = c.alpha * alpha).value.toLong()
}
