package unnamed;

/** A grid item's span, packed as Compose's GridItemSpan packs it (InvokeTask case 14). */
public final class ItemSpan {
    public final long packedValue;

    public ItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }
}
