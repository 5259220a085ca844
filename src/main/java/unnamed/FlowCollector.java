package unnamed;

/**
 * The name FlowCollector of SortKeyComparator2's kind 0: a resolver candidate of an LX track, as
 * that comparator reads it (its LX source's id). ResolverSource is the candidate itself.
 */
public class FlowCollector {
    public final String id;

    public FlowCollector(String id) {
        this.id = id;
    }
}
