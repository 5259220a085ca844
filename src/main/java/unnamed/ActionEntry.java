package unnamed;

/**
 * The shape of foundation's LazyGridInterval as ActionQueue makes it: an interval's key, span, content
 * type and item content.
 */
public final class ActionEntry {
    public final AppLogger key;
    public final IntLimit span;
    public final AppLogger type;
    public final ActionSlot item;

    public ActionEntry(AppLogger key, IntLimit span, AppLogger type, ActionSlot item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
