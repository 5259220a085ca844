package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * What FloatValueCoroutine (compose-ui's ComposeScrollCaptureCallback scroll tracker: scroll the
 * captured node by a vertical offset) reads under its names (import aliases there): the shape of
 * ComposeScrollCaptureCallback, whose semantics node is private (AnimatableBase there), and the
 * semantics keys it reads, ScrollByOffset (SemanticActions.scrollByOffset) and
 * VerticalScrollAxisRange (SemanticKeys.axis), read with get (getOrThrow).
 */
class ScrollCaptureShape(@JvmField val node: SemanticsNode)

object ScrollCaptureActions {
    @JvmField val scrollByOffset = SemanticsActions.ScrollByOffset
}

object ScrollCaptureKeys {
    @JvmField val axis = SemanticsProperties.VerticalScrollAxisRange
}

/** The configuration's value for the key, which must be set (SemanticsConfiguration.get). */
fun <T> androidx.compose.ui.semantics.SemanticsConfiguration.getOrThrow(key: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T = this[key]
