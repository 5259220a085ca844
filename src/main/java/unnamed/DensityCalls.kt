@file:JvmName("DensityCalls")

package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Density.roundToPx(Dp) of Compose, whose JVM name is mangled, for the first commit's Density holder. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }
