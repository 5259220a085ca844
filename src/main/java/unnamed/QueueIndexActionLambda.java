package unnamed;

/** The queue panel's Move Down (kind 14): moves the selected entry and the selection follows it, at most to the last entry. */
public final class QueueIndexActionLambda implements zo0 {
    public final bp0 action;
    public final MediaTransition queue;
    public final w22 selectedIndex;
    public final int kind;

    public QueueIndexActionLambda(bp0 action, MediaTransition queue, w22 selectedIndex, int kind) {
        this.action = action;
        this.queue = queue;
        this.selectedIndex = selectedIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int index = MusicPlayerUiKt.selectedIndexOf(selectedIndex);
        action.invoke(index);
        selectedIndex.setValue(Math.min(index + 1, queue.items.size() - 1));
        return kotlin.Unit.INSTANCE;
    }
}
