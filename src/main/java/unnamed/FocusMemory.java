package unnamed;

/** Where a grid card keeps the key and index it was focused at (CollectionCardFocus), for the way back to it. */
public interface FocusMemory {
    void remember(String key, int index);
}
