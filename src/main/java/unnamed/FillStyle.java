package unnamed;

/** ui-graphics' Fill (a DrawStyle object) as PaintStyleSpan compares with it: DEFAULT. */
public final class FillStyle extends CoroutineUtils {
    public static final FillStyle DEFAULT = new FillStyle();

    private FillStyle() {
    }
}
