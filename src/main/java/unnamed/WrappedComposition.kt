@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ControlledComposition
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The shape of compose-ui's private WrappedComposition, for ContentLambda2's and Callback6's
 * default cases: the owner view (an AndroidComposeView, whose class file javac cannot read), its
 * composition, the content waiting to be set, and the lifecycle it watches.
 */
class WrappedComposition(@JvmField val owner: View, @JvmField val composer: ControlledComposition) : LifecycleEventObserver {
    @JvmField var disposed: Boolean = false
    @JvmField var lifecycleScope: Lifecycle? = null
    @JvmField var pendingSlot: ActionSlot? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The owner's lifecycle ended: the composition goes with it.
            disposed = true
            composer.dispose()
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            // Created: the waiting content is set, inside the view's composition locals.
            val slot = pendingSlot ?: return
            composer.setContent(StateConsumer(this, null, slot, 10) as @Composable () -> Unit)
        }
    }

    companion object {
        /** The lifecycle owner of the view's tree owners (AndroidComposeView.ViewTreeOwners). */
        @JvmStatic
        fun lifecycleOwnerOf(owners: Any): LifecycleOwner = (owners as AndroidComposeView.ViewTreeOwners).lifecycleOwner
    }
}
