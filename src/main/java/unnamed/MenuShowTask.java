package unnamed;

/**
 * The name MenuShowTask of the first commit's bodies (SelectionActionModeHelper.showMenu): the
 * suspend lambda that shows the toolbar for a request; its body is not in the first commit.
 */
public final class MenuShowTask {
    public final SelectionActionModeHelper helper;
    public final ToolbarRequest request;
    public final int kind;

    public MenuShowTask(SelectionActionModeHelper helper, ToolbarRequest request, Object completion, int kind) {
        this.helper = helper;
        this.request = request;
        this.kind = kind;
    }
}
