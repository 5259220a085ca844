package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding(all) in dp: its Dp parameter gives it a mangled JVM name, so Java calls it here. */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(all) under AddSourceScreen's name. */
    @JvmStatic
    fun K(modifier: Modifier, all: Float): DimensionSpec = ModifierView.of(padding(modifier, all))

    /** Modifier.padding(vertical = ...) in dp. */
    @JvmStatic
    fun paddingVertical(modifier: Modifier, vertical: Float): Modifier = modifier.padding(vertical = vertical.dp)
}
