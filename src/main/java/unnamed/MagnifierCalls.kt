@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CancellableContinuation

/**
 * What DelayedNotifier (two launched bodies of foundation's magnifier and pointer-input pieces)
 * calls under its names (import aliases there): the magnifier's animated position (an Animatable
 * of Offset) animates to a boxed Offset with the magnifier's spring spec (seekTo, SeekSpecs.DEFAULT
 * there); and the shape of SuspendingPointerInputModifierNodeImpl's private pointer-event handler
 * coroutine, whose pending awaiter withTimeout fails.
 */
typealias OffsetAnimatable = Animatable<Offset, AnimationVector2D>

suspend fun OffsetAnimatable.seekTo(target: PlayerPosition, spec: AnimationSpec<Offset>) {
    animateTo(Offset(target.packed), spec)
}

object MagnifierSpecs {
    @JvmField val DEFAULT: AnimationSpec<Offset> = MagnifierSpringSpec
}

/** The shape of the private PointerEventHandlerCoroutine: only its pending awaiter. */
class PointerHandlerShape {
    @JvmField var pendingAwaiter: CancellableContinuation<Any?>? = null
}
