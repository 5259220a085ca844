package unnamed;

/**
 * The shape of Compose foundation's internal LazyGridSpanLayoutProvider, for InvokeTask cases 14 and
 * 15: slots per line, the items and spans of a line, and the span of an item.
 */
public abstract class SpanLayoutProvider {
    public int slotsPerLine;

    public abstract LineConfiguration getLineConfiguration(int lineIndex);

    public abstract int spanOf(int itemIndex);
}
