package unnamed;

/** The shape of the item scope ActionQueue (a lazy grid's interval content) makes for itself: nothing else of it is in the first commit. */
public final class ActionObserver {
    public final ActionQueue owner;

    public ActionObserver(ActionQueue owner) {
        this.owner = owner;
    }
}
