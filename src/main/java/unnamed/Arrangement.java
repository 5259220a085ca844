package unnamed;

/**
 * The collection grid's focus registry (CollectionFocusRegistry) under the name
 * CollectionSectionsContent passes it on by, to each item of the grid.
 */
public interface Arrangement extends FocusMemory {
}
