package unnamed;

/**
 * A queue panel button: runs its action on the selected entry (kinds 4 Play, 5 Play Next, 6 Move
 * Up, 2 Remove); after Move Up the selection follows the entry.
 */
public final class IndexActionLambda implements zo0 {
    public final bp0 action;
    public final w22 selectedIndex;
    public final int kind;

    public IndexActionLambda(bp0 action, w22 selectedIndex, int kind) {
        this.action = action;
        this.selectedIndex = selectedIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int index = MusicPlayerUiKt.selectedIndexOf(selectedIndex);
        action.invoke(index);
        if (kind == 6 && index > 0) {
            selectedIndex.setValue(index - 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
