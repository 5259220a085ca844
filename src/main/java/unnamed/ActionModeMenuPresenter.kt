package unnamed

import android.view.ActionMode
import android.view.View

/**
 * Shape of foundation's AndroidTextContextMenuToolbarProvider as the first commit's context-menu
 * lambda (ShowContextMenuLambda) reads it: the view the floating action mode starts on, the mode
 * and the pending start and finish runnables, a tracker told when a session ends and an optional
 * decorator of the callbacks. Only the members ShowContextMenuLambda touches.
 */
class ActionModeMenuPresenter(
    @JvmField val view: View,
    @JvmField val sessionTracker: SessionTracker,
    @JvmField val callbackDecorator: ((ActionModeCallbacks) -> ActionModeCallbacks?)?
) : ContextMenuPresenter {
    @JvmField var actionMode: ActionMode? = null
    @JvmField var startRunnable: Runnable? = null
    @JvmField var finishRunnable: Runnable? = null

    /** Told when a menu session ends (the provider's observer of the menu's data). */
    fun interface SessionTracker {
        fun onSessionEnd()
    }
}
