package unnamed;

/**
 * Shape: the name ContextMenuPresenter of the first commit's context-menu lambda
 * (ShowContextMenuLambda): foundation's TextContextMenuProvider, of which it knows two kinds,
 * ActionModeMenuPresenter and StateMenuPresenter.
 */
public interface ContextMenuPresenter {
}
