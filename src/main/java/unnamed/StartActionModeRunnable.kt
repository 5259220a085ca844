package unnamed

import android.view.ActionMode

/**
 * The name StartActionModeRunnable of the first commit's context-menu lambda
 * (ShowContextMenuLambda): kind 0 starts the floating action mode on the view's thread, as
 * ShowContextMenuLambda does when already there.
 */
class StartActionModeRunnable(
    @JvmField val presenter: ActionModeMenuPresenter,
    @JvmField val request: ActionModeCallbacks,
    @JvmField val signal: ActionModeSignal,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        presenter.actionMode = presenter.view.startActionMode(FloatingActionModeCallback(request), ActionMode.TYPE_FLOATING)
    }
}
