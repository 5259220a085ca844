package unnamed;

/**
 * The shape of foundation's LazyLayoutItemAnimator (Kotlin-internal) as LazyLayoutItem and
 * MeasuredLine call it: one placeable of an item is placed, or moved without a new measure.
 */
public interface LazyAnimator {
    void animatePlacement(int placeableIndex, Object key);

    void animate(int placeableIndex, Object key);
}
