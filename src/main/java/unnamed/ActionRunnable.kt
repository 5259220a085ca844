package unnamed

/**
 * The name ActionRunnable of the first commit's context-menu lambda (ShowContextMenuLambda): kind 3
 * finishes the presenter's action mode on the view's thread, as ShowContextMenuLambda does when
 * already there. Other kinds' bodies are not in the first commit: running one throws.
 */
class ActionRunnable(@JvmField val kind: Int, @JvmField val presenter: ActionModeMenuPresenter) : Runnable {
    override fun run() {
        if (kind != 3) throw UnsupportedOperationException("ActionRunnable kind $kind: body not in the first commit")
        presenter.actionMode?.finish()
    }
}
