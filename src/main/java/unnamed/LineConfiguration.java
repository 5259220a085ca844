package unnamed;

import java.util.List;

/** The first item of a grid line and the spans of its items (InvokeTask case 14). */
public final class LineConfiguration {
    public final int firstItemIndex;
    public final List spans;

    public LineConfiguration(int firstItemIndex, List spans) {
        this.firstItemIndex = firstItemIndex;
        this.spans = spans;
    }
}
