package unnamed;

import java.util.List;

/**
 * The shape of foundation's LazyLayoutMeasuredItem (Kotlin-internal, its offset getter has a mangled
 * name) as LazyLayoutItem implements it: the members LazyLayoutItem overrides.
 */
public interface LazyItemPlaceable {
    int getScrollOffset();

    long getPackedOffset(int placeableIndex);

    int getCrossAxisSpan();

    int getSpan();

    int getSize();

    int getCrossAxisIndex();

    int getIndex();

    Object getKey();

    void markPlaced();

    List getPlaceables();

    int getAfterContentPadding();

    void placeItem(int offset, int layoutWidth, int position);
}
