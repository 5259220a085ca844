package unnamed;

import kotlin.Unit;

/** The name PlaceNoneBlock of the first commit's bodies (LayoutPolicy): the placement block of a layout with no children. */
public final class PlaceNoneBlock implements Lambda1 {
    public static final PlaceNoneBlock INSTANCE = new PlaceNoneBlock();

    private PlaceNoneBlock() {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
