package unnamed;

/** The name CloseHandler of the first commit's bodies for a collection's sort and filter (CollectionFilterState). */
public interface CloseHandler {
    /** The collection, its sort and its filter, as the back navigation's log line names them. */
    String describe(CollectionState collection);
}
