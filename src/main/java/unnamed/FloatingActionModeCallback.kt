package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Shape of foundation's FloatingTextActionModeCallback over ActionModeCallbacks: the mode shows
 * no items of its own here (the menu's items are built by MenuCallback, whose body is not in the
 * first commit); its destruction closes the session's signal.
 */
class FloatingActionModeCallback(@JvmField val callbacks: ActionModeCallbacks) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {
        callbacks.signal.closeSignal.close()
    }
}
