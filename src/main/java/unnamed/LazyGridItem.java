package unnamed;

/** The shape of foundation's LazyGridMeasuredItem (Kotlin-internal) as PlacementCallback calls it: its placeables are placed in a pass. */
public interface LazyGridItem {
    void placeChildren(MeasureScope scope);
}
