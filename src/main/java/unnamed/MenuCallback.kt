package unnamed

/**
 * The name MenuCallback of the first commit's context-menu lambda (ShowContextMenuLambda): the
 * merged start (kind 0) and finish (kind 1) callbacks of the floating action mode over a menu's
 * data. Their bodies are not in the first commit: running one throws.
 */
class MenuCallback(
    @JvmField val presenter: ActionModeMenuPresenter,
    @JvmField val data: ContextMenuData,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        throw UnsupportedOperationException("MenuCallback kind $kind: body not in the first commit")
    }
}
