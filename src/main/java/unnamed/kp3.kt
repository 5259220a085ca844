package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

/**
 * The name kp3 of the first commit's bodies: foundation's Image of a bitmap (and a node's layout coordinates, b0); the bodies leave its
 * alignment, scale, alpha, color filter and filter quality at their defaults. Kotlin, as the filter
 * quality is a value class.
 */
object kp3 {
    /** requireLayoutCoordinates of a node. */
    @JvmStatic
    fun b0(node: DelegatableNode): a62 = a62(node.requireLayoutCoordinates())

    @JvmStatic
    fun c(bitmap: z7, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = runOn(composer) {
        Image(bitmap.real, contentDescription, ModifierView.real(modifier) ?: Modifier)
    }
}
