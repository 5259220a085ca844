package unnamed;

import java.util.List;

/**
 * The name PlaceStackedBlock of the first commit's bodies (LayoutPolicy): the same placement as
 * {@link PlaceAllBlock}, every measured child at the layout's origin.
 */
public final class PlaceStackedBlock extends PlaceAllBlock {
    public PlaceStackedBlock(int kind, List placeables) {
        super(kind, placeables);
    }
}
