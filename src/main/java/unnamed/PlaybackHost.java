package unnamed;

/**
 * The shape of a text node that gives context-menu data, for IndexedAction case 20: whether it is
 * active, and the menu data it matches.
 */
public abstract class PlaybackHost {
    public boolean active;

    public abstract TextContextMenuData match();
}
