package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/** The name oi of the first commit's bodies: clipping, and the size callback. */
object oi {
    /** clip(shape). */
    @JvmStatic
    fun k(modifier: Modifier, shape: Shape): ModifierView = ModifierView.of(ModifierView.real(modifier).clip(shape))

    /** onSizeChanged(callback): the callback receives each new size (IntSize). */
    @JvmStatic
    fun I(modifier: Modifier, onSizeChanged: (IntSize) -> Unit): ModifierView =
        ModifierView.of(ModifierView.real(modifier).onSizeChanged(onSizeChanged))
}
