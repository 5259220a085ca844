@file:JvmName("ColorParser")

package unnamed

import androidx.compose.ui.Modifier

/** Modifier.background(color) of a packed color under AddSourceScreen's name (MainScreenCompose.background). */
fun l(color: Long, modifier: Modifier): DimensionSpec = ModifierView.of(MainScreenCompose.background(color, modifier))
