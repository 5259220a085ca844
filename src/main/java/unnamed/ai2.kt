@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** The name ai2 of the first commit's bodies: Spacer, and the change bits a restart hands on. */
object ai2 {
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = callOn(composer) { Spacer(ModifierView.real(modifier)) }

    @JvmStatic
    fun v(flags: Int): Int = updateChangedFlags(flags)
}
