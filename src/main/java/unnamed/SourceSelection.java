package unnamed;

/**
 * The route a catalog's tracks played through last (the importer's validated fallback of the
 * catalog): the LX source's id and the provider key. SortKeyComparator puts it first among equals.
 */
public final class SourceSelection {
    public final String id;
    public final String providerId;

    public SourceSelection(String id, String providerId) {
        this.id = id;
        this.providerId = providerId;
    }
}
