package unnamed;

/** The shape of the lazy layout state MeasuredLine reads (its measure result's owner): the count a shifted index must stay below. */
public final class LayoutInfo {
    public int viewportSize;
}
