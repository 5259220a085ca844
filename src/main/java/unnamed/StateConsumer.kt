@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals

/**
 * Bridge: the content WrappedComposition sets (Callback6's default case), its slot inside the
 * Android composition locals of the view (compose-ui's ProvideAndroidCompositionLocals).
 */
class StateConsumer(host: WrappedComposition, owners: Any?, slot: ActionSlot, index: Int) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        ProvideAndroidCompositionLocals(host.owner as AndroidComposeView) { slot(currentComposer, 0) }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
