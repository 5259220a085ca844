package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The name kp3 of the first commit's bodies: foundation's Image of a bitmap; the bodies leave its
 * alignment, scale, alpha, color filter and filter quality at their defaults. Kotlin, as the filter
 * quality is a value class.
 */
object kp3 {
    @JvmStatic
    fun c(bitmap: z7, contentDescription: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = runOn(composer) {
        Image(bitmap.real, contentDescription, ModifierView.real(modifier) ?: Modifier)
    }
}
