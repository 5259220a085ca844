package unnamed;

/**
 * The name SelectionToolbar of the first commit's bodies: the shape of compose-ui's text toolbar
 * as SelectionActionModeHelper implements it, showing a menu for a request (a suspend call).
 */
public interface SelectionToolbar {
    Object showMenu(ToolbarRequest request, ContinuationBase continuation);
}
