package unnamed;

/** The shape of foundation's LazyLayoutItemAnimator (Kotlin-internal) as LazyLayoutItem calls it: one placeable of an item is placed. */
public interface LazyAnimator {
    void animatePlacement(int placeableIndex, Object key);
}
